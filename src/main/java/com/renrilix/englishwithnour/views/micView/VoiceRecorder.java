/*
 * Reads the microphone in a loop on a thread started by start, and passes voiced stretches to the
 * callback. Each buffer is checked for any sample louder than the threshold. Once a voice has
 * begun, every buffer goes to onVoice until the quiet timeout calls endVoice. start always calls
 * stop first, so only one AudioRecord and one reader thread are live at a time. mInVoice is
 * changed by the reader thread, and also by stop's call to endVoice on the caller's thread.
 */
package com.renrilix.englishwithnour.views.micView;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Records 16 kHz mono PCM from the microphone on its own thread. A buffer louder than the
 * threshold starts a voice; its buffers are handed on; two seconds of quiet, or stop(), end it.
 */
public class VoiceRecorder {
    private static final int SAMPLE_RATE = 16000;
    private static final int AMPLITUDE_THRESHOLD = 1500;
    private static final long SPEECH_TIMEOUT_MILLIS = 2000;
    private final Callback mCallback;
    private AudioRecord mAudioRecord;
    private Thread mThread;
    private volatile boolean mRecording;
    private boolean mInVoice;
    private long mLastVoiceMillis;

    public VoiceRecorder(Callback callback) {
        mCallback = callback;
    }

    public synchronized void start() {
        stop();
        // 3200 bytes is 100 ms of audio: 16000 samples a second times 2 bytes times 0.1 s. The
        // larger of this and the platform minimum is used.
        int size = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), 3200);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
        mAudioRecord = record;
        record.startRecording();
        mRecording = true;
        // The same buffer is reused for every read, so an onVoice receiver has to use or copy the
        // bytes before it returns.
        byte[] buffer = new byte[size];
        mThread = new Thread(() -> {
            while (mRecording) {
                int read = record.read(buffer, 0, buffer.length);
                // A read of zero, or a negative error code, is skipped and the loop reads again.
                if (read <= 0) continue;
                long now = System.currentTimeMillis();
                if (isHearingVoice(buffer, read)) {
                    if (!mInVoice) {
                        mInVoice = true;
                        mCallback.onVoiceStart();
                    }
                    mLastVoiceMillis = now;
                }
                if (mInVoice) {
                    mCallback.onVoice(buffer, read);
                    // The quiet buffer that passes the timeout is still handed to onVoice before
                    // the voice ends. For example, if the last loud buffer came at 1000 ms, the
                    // first buffer read after 3000 ms is sent and then the voice ends.
                    if (now - mLastVoiceMillis > SPEECH_TIMEOUT_MILLIS) endVoice();
                }
            }
        }, "VoiceRecorder");
        mThread.start();
    }

    /** Ends the recording; a voice still going ends with it (its callbacks may call stop again). */
    public synchronized void stop() {
        AudioRecord record = mAudioRecord;
        if (record == null) return;
        mAudioRecord = null;
        mRecording = false;
        try {
            // The wait is capped at 500 ms, so stop never blocks longer than that on the reader
            // thread.
            mThread.join(500);
        } catch (InterruptedException e) {
            // Restores the interrupt status so the caller can still see the interrupt.
            Thread.currentThread().interrupt();
        }
        record.stop();
        record.release();
        // A voice that is still open gets its onVoiceEnd here, on the caller's thread.
        endVoice();
    }

    public int getSampleRate() {
        return SAMPLE_RATE;
    }

    private void endVoice() {
        if (mInVoice) {
            mInVoice = false;
            mCallback.onVoiceEnd();
        }
    }

    private static boolean isHearingVoice(byte[] buffer, int size) {
        // Reads the bytes two at a time, so a trailing odd byte is ignored.
        for (int i = 0; i + 1 < size; i += 2) {
            // Decodes a little-endian 16-bit sample: the low byte is masked to unsigned and the
            // high byte keeps its sign. For example, 0x00 then 0x40 gives 0x4000, which is 16384
            // and over 1500.
            int sample = (short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8));
            if (Math.abs(sample) > AMPLITUDE_THRESHOLD) return true;
        }
        return false;
    }

    public interface Callback {
        void onVoiceStart();

        void onVoice(byte[] data, int size);

        void onVoiceEnd();
    }
}
