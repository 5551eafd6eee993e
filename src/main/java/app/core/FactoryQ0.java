/*
 * Contract for an initializer that receives both a context and the Application.
 */
package app.core;

import android.app.Application;
import android.content.Context;

public interface FactoryQ0 {
    void init(Context context, Application application);
}
