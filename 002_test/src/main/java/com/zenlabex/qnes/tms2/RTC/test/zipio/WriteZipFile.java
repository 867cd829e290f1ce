/*
 * Packs the files given to setImageFiles into a zip archive, one entry per file, named by the
 * "image/" prefix plus the file's name, so ReadZipFile's filter matches them. Null or missing
 * files are skipped, and the archive is closed even if a copy throws.
 */
package com.zenlabex.qnes.tms2.RTC.test.zipio;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class WriteZipFile {
    private static final int EOF = -1;

    private File[] imageFiles;

    public void setImageFiles(File[] imageFiles) {
        this.imageFiles = imageFiles;
    }

    public File[] getImageFiles() {
        // Substitutes an empty array when nothing was set, so write then produces an empty
        // archive.
        if (imageFiles == null) {
            imageFiles = new File[0];
        }
        return imageFiles;
    }

    public void write(File zipFile) throws Exception {
	ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile));;
	try {

	File[] files = getImageFiles();
	for (int i = 0; i < files.length; i++) {
	    addImageFileEntry(out, files[i]);
	}

	} finally {
	out.close();
	}
    }

    private void addImageFileEntry(ZipOutputStream out, File imageFile)
	    throws IOException {
	if (imageFile == null || !imageFile.exists()) {
	    return;
	}
	String entryName = imageFile.getName();
	ZipEntry ent = new ZipEntry("image/" + entryName);
	out.putNextEntry(ent);

	BufferedInputStream bin = new BufferedInputStream(
		new FileInputStream(imageFile));
	try {
	int c;
	// Copies one byte per call until read returns EOF (-1), then the entry is closed.
	while ((c = bin.read()) != EOF) {
	    out.write((byte) c);
	}
	} finally {
	bin.close();
	}

	out.closeEntry();
    }
}
