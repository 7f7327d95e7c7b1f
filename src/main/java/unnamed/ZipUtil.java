/*
 * A thin wrapper over zip4j bound to one archive path: each method opens a new ZipFile on that
 * path, so no handle is kept between calls, and zip4j's ZipException is passed up to the caller.
 */
package unnamed;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.util.List;

/**
 * A zip archive on disk: extract all of it or one entry, or add files to it.
 */
public class ZipUtil {
    private final String zipPath;

    public ZipUtil(String zipPath) {
        this.zipPath = zipPath;
    }

    public void extractAll(String destDir) throws ZipException {
        new ZipFile(zipPath).extractAll(destDir);
    }

    /** Extracts the entry named fileName into destDir under newName. */
    public void extractFile(String fileName, String destDir, String newName) throws ZipException {
        ZipFile zip = new ZipFile(zipPath);
        FileHeader header = zip.getFileHeader(fileName);
        // A null header becomes a ZipException naming the entry and the archive, rather than being
        // passed on to extractFile.
        if (header == null) {
            throw new ZipException("no entry " + fileName + " in " + zipPath);
        }
        zip.extractFile(header, destDir, newName);
    }

    public void addFiles(List<File> files) throws ZipException {
        new ZipFile(zipPath).addFiles(files);
    }
}
