/*
 * Works like MicView as a tap-to-talk microphone button. Taps switch between listening and idle,
 * each state recolours the message label and swaps ripple images, and the on tone's completion
 * starts a VoiceRecorder whose audio streams into SpeechToText. The speech listener ends the
 * session when a result is final or its confidence beats a percentage read from Cached. Otherwise
 * it forwards partial text and resets the silence clock that mRunnable polls. After each tap the
 * view is disabled for three seconds, and the host is told of every switch-off through onOffState.
 */
package com.renrilix.englishwithnour.views.micView;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.databinding.MicViewV2Binding;

public class MicViewGif extends FrameLayout {
    private MicViewV2Binding mBinding;
    // waiting flag to display the status on the MIC view.
    private boolean isWaiting = false;
    private Handler mainHandler;
    private MicViewListener mListener;
    /**
     * Public, so a host can read whether the mic is currently listening.
     */
    public boolean isON = false;
    private Handler mHandler;
    private boolean stopRunnable;
    /**
     * Silence limit in milliseconds, checked by mRunnable against the time since recording started
     * or since the latest partial result.
     */
    private int mTimeOut = 5000;
    private long mRecordStartTime;
    private MediaPlayer mMediaPlayer;
    /**
     * Source of the confidence threshold, read again on every recognition result.
     */
    private Cached cached;

    public MicViewGif(Context context) {
        super(context);
        init();
    }

    public MicViewGif(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MicViewGif(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.mic_view_v2, this, true);
        cached = new Cached(getContext());
        mainHandler = new Handler(Looper.getMainLooper());
        mHandler = new Handler();
        mMediaPlayer = new MediaPlayer();
        // Placeholder player; the first playTone releases it and creates a real one.
        mMediaPlayer.setOnCompletionListener(mOnCompletionListener);
        mVoiceRecorder = new VoiceRecorder(mVoiceCallback);
        mSpeechService = new SpeechToText(getContext());
        mSpeechService.addListener(mSpeechServiceListener);
        showOffImg();
        super.setOnClickListener(v -> {
            // The tapped view is disabled and re-enabled 3000 ms later on a new Handler, so
            // repeated taps within that window do not toggle the mic.
            v.setEnabled(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    v.setEnabled(true);
                }
            }, 3000);

            if (isON) {
                MicOFF();
            } else {
                MicOn();
            }
            if (mListener != null) {
                mListener.onClick(v);
            }
        });
    }

    private void MicOn() {
        isON = true;
        showOnImg();
        // The recorder waits for this tone to finish; mOnCompletionListener starts it only if isON
        // is still true then.
        playTone(R.raw.mic_on);
    }

    private void MicOFF() {
        isON = false;
        showOffImg();
        if (mListener != null) {
            // Unlike recognition results, onOffState is called right away on whichever thread ran
            // MicOFF: the click thread, the main handler after a timeout, or the speech listener's
            // thread.
            mListener.onOffState();
        }
        Log.i("test", "MicOFF: " + isON);
        stopTimeOut();
        mVoiceRecorder.stop();
        playTone(R.raw.mic_off);
    }

    private void playTone(int res) {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
        }
        // The earlier tone's player is freed before a new one is made.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        // Each new player needs the completion listener again, because the released one took its
        // listener with it.
        mMediaPlayer = MediaPlayer.create(getContext(), res);
        mMediaPlayer.setOnCompletionListener(mOnCompletionListener);
        mMediaPlayer.start();
    }

    private void showOffImg() {
        mainHandler.post(() -> {
            mBinding.micMassage.setText("Press and Start Talk");
            // The label's background changes with the text, blue when idle and green while
            // listening.
            mBinding.micMassage.setBackgroundResource(R.drawable.edge_fill_blue_bg);
            mBinding.micOnImageRippleBg.stopRippleAnimation();
            mBinding.micOnImageRippleBg.setVisibility(INVISIBLE);
            mBinding.micOffImageRippleBg.setVisibility(VISIBLE);
            if (isWaiting) {
                mBinding.micOffImageRippleBg.startRippleAnimation();
            } else {
                mBinding.micOffImageRippleBg.stopRippleAnimation();
            }
        });
    }

    private void showOnImg() {
        mainHandler.post(() -> {
            mBinding.micMassage.setText("listening");
            mBinding.micMassage.setBackgroundResource(R.drawable.edge_fill_green_bg);
            mBinding.micOffImageRippleBg.stopRippleAnimation();
            mBinding.micOffImageRippleBg.setVisibility(INVISIBLE);
            mBinding.micOnImageRippleBg.setVisibility(VISIBLE);
            mBinding.micOnImageRippleBg.startRippleAnimation();
        });
    }

    /**
     * Polls with immediate re-posts instead of a delayed post, so the check can see
     * mRecordStartTime moved forward by each partial result.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (!stopRunnable) {
                long elapsed = System.currentTimeMillis() - mRecordStartTime;
                if (elapsed >= mTimeOut && isON) {
                    Log.i("test", "runnable: " + elapsed + isON);
                    // No re-post follows this branch, so the loop stops; MicOFF itself runs later
                    // on the main thread.
                    mainHandler.post(() -> MicOFF());
                } else {
                    mHandler.post(mRunnable);
                }
            }
        }
    };

    private void stopTimeOut() {
        stopRunnable = true;
        if (mHandler != null)
            mHandler.removeCallbacks(mRunnable);
    }

    private void startTimeOut() {
        stopRunnable = false;
        mHandler.post(mRunnable);
        mRecordStartTime = System.currentTimeMillis();
    }

    public void setTimeOut(int _mTimeOut) {
        mTimeOut = _mTimeOut;
    }

    public void setListener(MicViewListener listener) {
        mListener = listener;
    }

    /**
     * Forwards the recorder's session to the speech service: begin with the sample rate, then each
     * chunk, then finish.
     */
    private VoiceRecorder.Callback mVoiceCallback = new VoiceRecorder.Callback() {
        @Override
        public void onVoiceStart() {
            if (mSpeechService != null) {
                mSpeechService.startRecognizing(mVoiceRecorder.getSampleRate());
            }
        }

        @Override
        public void onVoice(byte[] data, int size) {
            if (mSpeechService != null) {
                mSpeechService.recognize(data, size);
            }
        }

        @Override
        public void onVoiceEnd() {
            if (mSpeechService != null) {
                mSpeechService.finishRecognizing();
            }
        }
    };

    private SpeechToText mSpeechService;
    private VoiceRecorder mVoiceRecorder;


    private SpeechToText.Listener mSpeechServiceListener =
            new SpeechToText.Listener() {
                @Override
                void onSpeechRecognized(String text, float confidence, boolean isFinal) {
                    Log.i("testSTT", "onSpeechRecognized: " + isFinal + " " + confidence + " " + text);
                    // The cached value is treated as a percentage: 80 gives 0.8, so a partial
                    // result with confidence 0.85 ends listening, while 0.75 only restarts the
                    // silence clock.
                    float confidence_test = cached.getSpeechAccuarcy() / 100f;
                    if (isFinal || confidence > confidence_test) {
                        isWaiting = false;
                        MicOFF();
                        if (mListener != null) {
                            mainHandler.post(() -> {
                                // The host always gets isFinal true here, so it can treat any
                                // result that stopped the mic as the final answer.
                                mListener.onSpeechRecognized(text, confidence, true);
                            });
                        }
                    } else {
                        if (mListener != null) {
                            mainHandler.post(() -> {
                                mListener.onSpeechRecognized(text, confidence, isFinal);
                            });
                        }
                        // Restarting the clock gives the speaker another full mTimeOut after each
                        // partial result.
                        mRecordStartTime = System.currentTimeMillis();
                    }

                }

                @Override
                void onError(Throwable error) {
                    mVoiceRecorder.stop();
                    // Recording goes on only while the mic is on.
                    if (isON) mVoiceRecorder.start();
                }
            };
    /**
     * Called for both the on and the off tone; isON tells them apart, because MicOFF clears it
     * before its tone plays.
     */
    private MediaPlayer.OnCompletionListener mOnCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            if (isON) {
                mVoiceRecorder.start();
                startTimeOut();
            }
        }
    };

    /**
     * Shows the idle image with a running ripple; isWaiting keeps showOffImg animating it until a
     * confident result clears the flag.
     */
    public void startWaitingAnimation() {
        mainHandler.post(() -> {
            isWaiting = true;
            mBinding.micOnImageRippleBg.setVisibility(INVISIBLE);
            mBinding.micOffImageRippleBg.setVisibility(VISIBLE);
            mBinding.micOffImageRippleBg.startRippleAnimation();
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mSpeechService.stop();
        mVoiceRecorder.stop();
        mMediaPlayer.release();
        stopTimeOut();
    }

    public interface MicViewListener {
        default void onClick(View view) {
        }

        default void onSpeechRecognized(String text, float confidence, boolean isFinal) {
        }

        /**
         * Called on every MicOFF, whether it came from a tap, a timeout or a confident result.
         */
        default void onOffState() {

        }
    }
}
