/*
 * Reads a channel name stored in the signing block of the installed APK. getWalleChannel opens the
 * file at the app's sourceDir. readChannel finds the central directory offset, checks the
 * signing-block footer that ends just before it, then walks the id/value pairs until it meets the
 * channel id. A missing piece, empty value or any exception gives defaultChannel.
 */
package com.aldalix.editor.utils;

import android.content.Context;

import org.json.JSONObject;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * 渠道号：打包时写入 APK 签名块（Walle 格式，id 0x71777777，值为 {"channel":"..."}）。
 * 读不到时返回 defaultChannel。
 */
public class ChannelUtils {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final long APK_SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long APK_SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

    public static String getWalleChannel(Context context, String defaultChannel) {
        try {
            String channel = readChannel(context.getApplicationInfo().sourceDir);
            return channel == null || channel.isEmpty() ? defaultChannel : channel;
        } catch (Exception e) {
            return defaultChannel;
        }
    }

    static String readChannel(String apkPath) throws Exception {
        try (RandomAccessFile apk = new RandomAccessFile(apkPath, "r")) {
            long cdOffset = centralDirectoryOffset(apk);
            // A result of -1 means no record was found. Below 32 there is no room for the 8-byte
            // size plus the 24-byte footer ahead of the central directory.
            if (cdOffset < 32) {
                return null;
            }
            // The footer holds the block size at offset 0 and the two magic halves at offsets 8
            // and 16.
            ByteBuffer footer = read(apk, cdOffset - 24, 24);
            if (footer.getLong(8) != APK_SIG_BLOCK_MAGIC_LO || footer.getLong(16) != APK_SIG_BLOCK_MAGIC_HI) {
                return null;
            }
            long blockSize = footer.getLong(0);
            // The size field counts everything after the leading size copy. With cdOffset 1000 and
            // blockSize 100, the block starts at 892 and the pairs occupy 900..975.
            long blockStart = cdOffset - blockSize - 8;
            if (blockStart < 0) {
                return null;
            }
            // pairs: uint64 length, uint32 id, value
            ByteBuffer pairs = read(apk, blockStart + 8, (int) (blockSize - 24));
            while (pairs.remaining() >= 12) {
                long len = pairs.getLong();
                int id = pairs.getInt();
                // Each pair's length covers its 4-byte id, so a length of 20 leaves 16 value
                // bytes.
                int valueLen = (int) (len - 4);
                // A length that runs past the remaining bytes ends the scan with null, so nothing
                // beyond the pairs is read.
                if (valueLen < 0 || valueLen > pairs.remaining()) {
                    return null;
                }
                byte[] value = new byte[valueLen];
                pairs.get(value);
                if (id == CHANNEL_BLOCK_ID) {
                    // Only the first pair with the channel id is used. Invalid JSON throws, and
                    // getWalleChannel turns that into defaultChannel.
                    return new JSONObject(new String(value, StandardCharsets.UTF_8)).optString("channel", null);
                }
            }
            return null;
        }
    }

    private static long centralDirectoryOffset(RandomAccessFile apk) throws Exception {
        long fileSize = apk.length();
        // The record is 22 bytes plus a comment of at most 0xffff bytes, so only that tail is
        // read, and it starts at 0 for small files.
        int maxComment = (int) Math.min(0xffff, Math.max(0, fileSize - 22));
        ByteBuffer tail = read(apk, fileSize - 22 - maxComment, 22 + maxComment);
        // The scan runs backwards from the last position where a 22-byte record fits, so the
        // record nearest the end wins.
        for (int i = tail.capacity() - 22; i >= 0; i--) {
            if (tail.getInt(i) == 0x06054b50) {
                // The 32-bit offset stored 16 bytes into the record is masked so it stays
                // unsigned.
                return tail.getInt(i + 16) & 0xffffffffL;
            }
        }
        return -1;
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int size) throws Exception {
        byte[] bytes = new byte[size];
        file.seek(offset);
        file.readFully(bytes);
        // Little-endian order matches the byte order of the ZIP and signing-block fields.
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
