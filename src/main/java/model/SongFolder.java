package model;

public class SongFolder {
}
