/* Stand-in for the host framework's file utilities (lu.solronix.services, not available): file reading and zip with java.util.zip. */
package lu.solronix.services.file;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import lu.solronix.services.xml.ParameterException;

public class FileAccess {

    public static byte[] readFile(String path) throws IOException {
        return Files.readAllBytes(new File(path).toPath());
    }

    /** Zips the data as one entry of the given name. */
    public static byte[] zipFile(byte[] data, String entryName) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(out);
        zip.putNextEntry(new ZipEntry(entryName));
        zip.write(data);
        zip.closeEntry();
        zip.close();
        return out.toByteArray();
    }

    /** Returns the first entry of the zip; the temporary folder, when given, must exist. */
    public static byte[] unzipFile(byte[] data, String temporaryFolder) throws IOException, ParameterException {
        if (temporaryFolder != null && !new File(temporaryFolder).isDirectory()) {
            throw new FileNotFoundException(temporaryFolder);
        }
        ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data));
        try {
            if (zip.getNextEntry() == null) {
                throw new ParameterException("Les données ne sont pas un fichier zip");
            }
            return zip.readAllBytes();
        } finally {
            zip.close();
        }
    }
}
