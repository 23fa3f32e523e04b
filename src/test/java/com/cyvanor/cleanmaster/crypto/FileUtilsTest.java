package com.cyvanor.cleanmaster.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void formatSizeTakesTheLargestFittingUnit() {
        assertEquals("1023 B", FileUtils.formatSize(1023));
        assertEquals("1.5 KB", FileUtils.formatSize(1536));
        assertEquals("2048.0 GB", FileUtils.formatSize(2048L * 1024 * 1024 * 1024));
    }

    @Test
    public void bigFilesStartAtTheThreshold() throws Exception {
        File dir = folder.getRoot();
        for (String name : new String[]{"at", "under"}) {
            try (RandomAccessFile out = new RandomAccessFile(new File(dir, name), "rw")) {
                out.setLength(name.equals("at") ? FileUtils.BIG_FILE_SIZE : FileUtils.BIG_FILE_SIZE - 1);
            }
        }
        List<File> apks = new ArrayList<>();
        List<File> big = new ArrayList<>();
        List<File> seen = new ArrayList<>();
        FileUtils.scanFiles(null, dir, apks, big, seen::add);
        assertEquals(2, seen.size());
        assertEquals(0, apks.size());
        assertEquals(1, big.size());
        assertEquals("at", big.get(0).getName());
    }

    @Test
    public void fileTypeAndDate() {
        assertTrue(FileUtils.isImage(new File("a/photo.JPG")));
        assertTrue(FileUtils.isVideo(new File("a/clip.mp4")));
        assertFalse(FileUtils.isVideo(new File("a/notes")));
        long time = new GregorianCalendar(2026, 0, 2, 3, 4, 5).getTimeInMillis();
        assertEquals("2026-01-02 03:04:05", FileUtils.formatDate(time, null));
        assertEquals("02/01/2026", FileUtils.formatDate(time, "dd/MM/yyyy"));
    }
}
