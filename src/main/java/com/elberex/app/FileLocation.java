package com.elberex.app;

import java.io.File;

// A file given as its folder and its name.
public class FileLocation {
    public final File parent;
    public final String name;

    public FileLocation(File parent, String name) {
        this.parent = parent;
        this.name = name;
    }
}
