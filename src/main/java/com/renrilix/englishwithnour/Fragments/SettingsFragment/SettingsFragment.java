/*
 * Lets the user tune three speech settings (recognition accuracy, pitch and speed) with seek bars,
 * and pick a character, all saved through Cached. Each seek bar maps its integer progress to a
 * stored value with a linear formula and the inverse formula when the screen opens. While the user
 * drags, the label updates on every step. The value is written to Cached only when the touch ends.
 * The character buttons write their name as soon as they are tapped.
 */
package com.renrilix.englishwithnour.Fragments.SettingsFragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.databinding.FragmentSettingsBinding;

public class SettingsFragment extends Fragment {

    private FragmentSettingsBinding mBinding;
    private SeekBar seekBarViewSpeed, seekBarViewPitch, seekBarViewAcc;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = FragmentSettingsBinding.bind(view);
        seekBarViewAcc = mBinding.settingsSpeechPickerSeekbar;
        Cached cached = new Cached(getContext());

        // Inverse of the save formula 80 + progress * 10, using integer division: stored 90 gives
        // progress 1, and a stored 95 would also truncate to 1.
        seekBarViewAcc.setProgress((cached.getSpeechAccuarcy() - 80) / 10);
        Log.d("pitchAcc", cached.getSpeechAccuarcy() / 100.0f + "");
        Log.d("pitchAcc", (cached.getSpeechAccuarcy() - 80) / 10 + " - " + cached.getSpeechAccuarcy());

        // The label shows accuracy as a fraction rather than the stored integer, so a stored 90
        // reads as 0.9.
        mBinding.settingsAccValue.setText(cached.getSpeechAccuarcy() / 100.0f + "");

        seekBarViewAcc.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekBarViewAcc.setProgress(progress);
                // Progress 2 gives (20 + 80) / 100 = 1.0. This matches the fraction shown when the
                // screen opens.
                float acc = (progress * 10 + 80) / 100.0f;
                Log.d("pitchAcc", acc + "");
                mBinding.settingsAccValue.setText(acc + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saves in the stored integer form, so progress 1 becomes 90. Drag positions in
                // between are never persisted, only the position at release.
                cached.setSpeechAccuarcy(80 + (seekBar.getProgress() * 10));
            }
        });

        // The strings "nancy" and "bald" are the exact values stored as the character.
        mBinding.nancyCharacterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getContext(), "Character changed Successfully", Toast.LENGTH_SHORT).show();
                cached.setCharacter("nancy");
            }
        });
        mBinding.baldCharacterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getContext(), "Character changed Successfully", Toast.LENGTH_SHORT).show();
                cached.setCharacter("bald");
            }
        });


        seekBarViewPitch = mBinding.settingsPitchSeekbar;
        int pitch = cached.getSpeechPitch();
        // A stored pitch of 0 is treated as unset. The default depends on role: 125 for mentor or
        // HR users, otherwise 140.
        if (pitch == 0) {
            if (cached.isMentor() || cached.isHR()) {
                pitch = 125;
            } else
                pitch = 140;
        }
        // The pitch scale has a base of 110 and a step of 5, so 125 gives progress 3 and 140 gives
        // progress 6.
        seekBarViewPitch.setProgress((pitch - 110) / 5);
        mBinding.settingsPitchValue.setText(pitch + "");

        seekBarViewPitch.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekBarViewPitch.setProgress(progress);
                // Progress 3 shows 110 + 15 = 125, the same value the save below computes.
                mBinding.settingsPitchValue.setText(110 + (progress * 5) + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                cached.setSpeechPitch(110 + (seekBar.getProgress() * 5));
            }
        });

        seekBarViewSpeed = mBinding.settingsSpeedSeekbar;
        int rate = cached.getSpeechSpeed();
        // Speed maps as (progress + 5) * 10, so a stored 100 gives progress 5 and progress 0
        // corresponds to 50.
        seekBarViewSpeed.setProgress((rate / 10) - 5);
        mBinding.settingsSpeedValue.setText(String.valueOf(rate));

        seekBarViewSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekBarViewSpeed.setProgress(progress);
                mBinding.settingsSpeedValue.setText((5 + progress) * 10 + "");
                Log.d("SpeedRate", progress + "  " + (5 + progress) * 10);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Parses the label text instead of recomputing from progress. It therefore relies
                // on onProgressChanged having just written the label as the plain number (5 +
                // progress) * 10.
                cached.setSpeechSpeed(Integer.valueOf(mBinding.settingsSpeedValue.getText().toString().trim()));
            }
        });
    }

}
