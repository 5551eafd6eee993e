package model;

import app.common.CheckBoxHolder;

/**
 * A song row's views; the check box is shown in multi-select only.
 */
public class SongHolder extends CheckBoxHolder {
}
