// Stand-in for the protector's runtime: its native library "protect" is lost and cannot be had,
// so nothing is loaded and classesInit0 does nothing. The classes' bodies are plain Java now.
package me.solrario;

public class Protexy {

    public static void classesInit0(int i) {
    }
}
