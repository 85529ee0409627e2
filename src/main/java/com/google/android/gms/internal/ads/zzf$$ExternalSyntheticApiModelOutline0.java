/*
 * Collects static one-line helpers that each wrap one Android framework call: setting decode
 * fields on BitmapFactory.Options, building dex class loaders from a memory buffer or a path,
 * creating builders for media-metrics network, playback-state and playback-error events, setting a
 * window's display-cutout mode, and building a MediaCodec encryption pattern. No state is kept
 * between calls. Overloads share names such as m and m$1 and are told apart only by their
 * parameter types.
 */
package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.MediaCodec;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackStateEvent;
import android.view.WindowManager;

import dalvik.system.DelegateLastClassLoader;
import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

public final class zzf$$ExternalSyntheticApiModelOutline0 {
    public static void m$1(BitmapFactory.Options options, ColorSpace colorSpace) {
        // Writes outColorSpace, while the m overload with the same parameter types writes
        // inPreferredColorSpace instead. Calling the wrong one changes which field is set.
        options.outColorSpace = colorSpace;
    }

    public static void m(BitmapFactory.Options options, Bitmap.Config config) {
        options.outConfig = config;
    }

    public static void m(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static InMemoryDexClassLoader m(ByteBuffer dexBuffer, ClassLoader parent) {
        // Loads classes from the dex bytes in dexBuffer instead of from a file. parent is asked
        // first, following the usual parent-first delegation.
        return new InMemoryDexClassLoader(dexBuffer, parent);
    }

    public static DelegateLastClassLoader m(String dexPath, ClassLoader parent) {
        // Unlike the buffer loader, this loader searches dexPath before parent for any class
        // outside the boot class path.
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static PlaybackErrorEvent.Builder m_2() {
        return new PlaybackErrorEvent.Builder();
    }

    public static NetworkEvent.Builder m() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackStateEvent.Builder m_3() {
        return new PlaybackStateEvent.Builder();
    }

    public static void m(WindowManager.LayoutParams layoutParams, int layoutInDisplayCutoutMode) {
        layoutParams.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }

    public static void m_4() {
    }

    public static void m$1() {
    }

    public static MediaCodec.CryptoInfo.Pattern m(int blocksToEncrypt, int blocksToSkip) {
        // For example, 1 and 9 gives one encrypted 16-byte block followed by nine clear blocks,
        // and this pattern repeats across the data.
        return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }
}
