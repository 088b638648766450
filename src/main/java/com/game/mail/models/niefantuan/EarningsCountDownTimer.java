/*
 * Counts down in one-second ticks, showing remaining time, elapsed-seconds progress and
 * accumulated earnings in a NieFanTuanFragment's binding. Elapsed time is totalDuration minus the
 * remaining milliseconds, so a timer given less remaining time than totalDuration starts partway.
 * Earnings are elapsed hours to five places, times hourlyRate, plus baseAmount. onFinish reports
 * earnings for the full duration and restores the start button and its GIF.
 */
package com.game.mail.models.niefantuan;

import android.os.CountDownTimer;

import com.bumptech.glide.Glide;
import com.game.mail.R;

import java.math.BigDecimal;

import textutil.AccountMasker;

public final class EarningsCountDownTimer extends CountDownTimer {
    public final NieFanTuanFragment fragment;
    public final BigDecimal hourlyRate;
    public final BigDecimal baseAmount;
    public final long totalDuration;

    public EarningsCountDownTimer(long j, NieFanTuanFragment nieFanTuanFragment, long j2, BigDecimal bigDecimal, BigDecimal bigDecimal2) {
        // The first argument is the remaining time in milliseconds, and ticks come every 1000 ms.
        super(j, 1000);
        this.fragment = nieFanTuanFragment;
        this.totalDuration = j2;
        this.hourlyRate = bigDecimal;
        this.baseAmount = bigDecimal2;
    }

    @Override
    public void onFinish() {
        fragment.getBinding().ivStart.setEnabled(true);
        fragment.getBinding().tvTime.setText("00:00:00");
        fragment.getBinding().progressBar.setProgress(fragment.getBinding().progressBar.getMax());
        // Rounding mode 4 is half up; for example, 1,800,000 ms is 0.50000 h, so rate 2 and base 1
        // give 2.0.
        fragment.getBinding().tvIntegral.setText(String.valueOf(new BigDecimal(this.totalDuration * 1.0d)
                .divide(new BigDecimal(3600000L), 5, 4)
                .multiply(hourlyRate).add(baseAmount)
                .setScale(5, 4).doubleValue()));

        Glide.with(this.fragment).asGif().load(R.drawable.a_ui_niefatuan_start).into(this.fragment.getBinding().ivStart);
    }

    @Override
    public void onTick(long j) {
        long j2 = j / 1000;
        long j3 = 3600;
        // Seconds past the whole hours; for example, 3725 s left gives parts 1, 2 and 5 before
        // padding.
        long j4 = (j2 % j3);
        this.fragment.getBinding().tvTime.setText(AccountMasker.pad(String.valueOf(j2 / j3)) + ":" +
                AccountMasker.pad(String.valueOf(j4 / 60)) + ":" +
                AccountMasker.pad(String.valueOf(j4 % 60))
        );

        this.fragment.getBinding().progressBar.setProgress((int) ((this.totalDuration - j) / 1000));
        this.fragment.getBinding().tvIntegral.setText(String.valueOf(new BigDecimal((this.totalDuration - j) * 1.0d)
                .divide(new BigDecimal(3600000), 5, 4)
                .multiply(this.hourlyRate).add(this.baseAmount)
                .setScale(5, 4).doubleValue()));
        // The start button is disabled and the running GIF is reloaded on every tick.
        this.fragment.getBinding().ivStart.setEnabled(false);
        Glide.with(this.fragment).asGif().load(R.drawable.a_ui_niefatuan_ing).into(this.fragment.getBinding().ivStart);
    }
}
