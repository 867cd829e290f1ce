/*
 * Opens a zip archive and decodes, through ImageIO, each entry whose name begins with "image". It
 * returns the decoded images as an array in the archive's entry order. Each entry stream and the
 * archive itself are closed in finally blocks.
 */
package com.zenlabex.qnes.tms2.RTC.test.zipio;

import java.awt.Image;
import java.io.BufferedInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.imageio.ImageIO;

public class ReadZipFile {
    private static final int EOF = -1;

    public Image[] read(File zipFile) throws Exception {
	ArrayList imageList = new ArrayList();
	ZipFile zf = new ZipFile(zipFile);
	try {

	Enumeration enu = zf.entries();
	while (enu.hasMoreElements()) {
	    ZipEntry ze = (ZipEntry) enu.nextElement();
	    // Prints every entry, including those the name filter skips.
	    System.out.println(ze);

	    String name = ze.getName();
	    if (name.startsWith("image")) {
		BufferedInputStream bin = new BufferedInputStream(zf
			.getInputStream(ze));
		try {
		imageList.add(ImageIO.read(bin));
		} finally {
		bin.close();
		}
	    }
	}
	} finally {
	zf.close();
	}

	return (Image[]) imageList.toArray(new Image[0]);
    }
}
