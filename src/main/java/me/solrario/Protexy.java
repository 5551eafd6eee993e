package me.solrario;

public class Protexy {

    public static native void classesInit0(int i);

    static {
        // Runs once, when the class is first initialized, so the native method is bound before any
        // call.
        System.loadLibrary("protect");
    }
}
