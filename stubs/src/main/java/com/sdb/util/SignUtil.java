/*
 * Stand-in for com.sdb.util.SignUtil of Ping An Bank's client SDK (not served by any registry):
 * zip/unzip of one file and symmetric file encryption as this program calls them.
 * encrypt/decrypt take the cipher transformation (e.g. "DesEde/CBC/PKCS5Padding"), the key algorithm
 * ("DesEde") and an IV; a null IV means a zero IV of the cipher's block size.
 */
package com.sdb.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class SignUtil {

    private SignUtil() {
    }

    /** Zips srcFile as the single entry of zipFile. */
    public static void compress(String srcFile, String zipFile) throws IOException {
        File src = new File(srcFile);
        try (InputStream in = new FileInputStream(src);
             ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipFile))) {
            zos.putNextEntry(new ZipEntry(src.getName()));
            copy(in, zos);
            zos.closeEntry();
        }
    }

    /** Writes the first entry of zipFile to destFile. */
    public static void uncompress(String zipFile, String destFile) throws IOException {
        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry entry = zis.getNextEntry();
            if (entry == null) {
                throw new IOException("empty zip file: " + zipFile);
            }
            try (OutputStream out = new FileOutputStream(destFile)) {
                copy(zis, out);
            }
        }
    }

    public static void encrypt(String srcFile, String destFile, byte[] key, String transformation, String keyAlgorithm,
                               byte[] iv) throws Exception {
        crypt(Cipher.ENCRYPT_MODE, srcFile, destFile, key, transformation, keyAlgorithm, iv);
    }

    public static void decrypt(String srcFile, String destFile, byte[] key, String transformation, String keyAlgorithm,
                               byte[] iv) throws Exception {
        crypt(Cipher.DECRYPT_MODE, srcFile, destFile, key, transformation, keyAlgorithm, iv);
    }

    private static void crypt(int mode, String srcFile, String destFile, byte[] key, String transformation,
                              String keyAlgorithm, byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance(transformation);
        SecretKeySpec keySpec = new SecretKeySpec(key, keyAlgorithm);
        if (transformation.toUpperCase().contains("/ECB/") || !transformation.contains("/")) {
            cipher.init(mode, keySpec);
        } else {
            byte[] ivBytes = iv != null ? iv : new byte[cipher.getBlockSize()];
            cipher.init(mode, keySpec, new IvParameterSpec(ivBytes));
        }
        try (InputStream in = new CipherInputStream(new FileInputStream(srcFile), cipher);
             OutputStream out = new FileOutputStream(destFile)) {
            copy(in, out);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
    }
}
