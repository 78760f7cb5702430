/*
 * Records timestamped packed positions in a 20-slot ring buffer and estimates velocity from the
 * recent ones. addSample advances the index and then overwrites that slot. estimateSpeed picks one
 * of two estimators over the same buffer: a per-axis linear regression, or a degree-2 polynomial
 * fit that also reports confidence, duration and distance. Both estimators ignore samples more
 * than 100 time units older than the newest and need at least 3 samples, or they return zero or a
 * default.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SensorPathTracker {

    /**
     * Starts at 0, so the first sample lands in slot 1, and slot 0 is filled only when the index
     * wraps.
     */
    public int index;

    // ring buffer of the last 20 samples; index points at the newest one
    public final PositionSample[] samples = new PositionSample[20];

    /**
     * Final and true, so estimateSpeed always takes the linear regression branch.
     */
    public final boolean useLinearRegression = true;

    public final void addSample(long timestamp, long packedPosition) {
        // Advancing before writing keeps index on the newest sample and overwrites the oldest once
        // all 20 slots are full.
        this.index = (this.index + 1) % 20;
        this.samples[this.index] = new PositionSample(packedPosition, timestamp, null);
    }

    public final long estimateSpeed() {
        long linearSlopePacked;
        if (this.useLinearRegression) {
            linearSlopePacked = computeLinearVelocity();
        } else {
            long velocity = computeVelocityEstimate().getVelocity();
            // The fitted velocity is repacked from its x and y parts into the offset packing that
            // the linear branch returns.
            linearSlopePacked = OffsetPacking.pack(PackedPosition.unpackX(velocity), PackedPosition.unpackY(velocity));
        }
        return linearSlopePacked;
    }

    public final long computeLinearVelocity() {
        // An empty buffer gives zero velocity.
        PositionSample positionSample = this.samples[this.index];
        if (positionSample == null) {
            return OffsetPacking.pack(0.0f, 0.0f);
        }
        LinearRegression linearRegression = new LinearRegression();
        LinearRegression linearRegression2 = new LinearRegression();
        int i = this.index;
        int i2 = 0;
        while (true) {
            // Walks forward from the slot after the newest, which is the oldest, and ends on the
            // newest itself, so samples enter the regression in time order with x = minus their
            // age.
            i = (i + 1) % 20;
            PositionSample positionSample2 = this.samples[i];
            if (positionSample2 != null) {
                long timestamp = positionSample.getTimestamp() - positionSample2.getTimestamp();
                long absDelta = Math.abs(positionSample2.getTimestamp() - positionSample.getTimestamp());
                // absDelta equals this sample's age. Any kept sample aged 41 to 100 resets both
                // regressions, so only that sample and the ones after it are fitted. i2 still
                // counts samples dropped by a reset.
                if (timestamp <= 100) {
                    if (absDelta > 40) {
                        linearRegression.reset();
                        linearRegression2.reset();
                    }
                    linearRegression.addSample(-timestamp, PackedPosition.unpackX(positionSample2.getPosition()));
                    linearRegression2.addSample(-timestamp, PackedPosition.unpackY(positionSample2.getPosition()));
                    i2++;
                }
            }
            // Stops after processing the newest slot, or after 20 accepted samples.
            if (i == this.index || i2 >= 20) {
                break;
            }
        }
        if (i2 < 3) {
            return OffsetPacking.pack(0.0f, 0.0f);
        }
        // Example: samples at times 140, 180, 190 and 200 get x = -60, -20, -10 and 0. The first
        // one resets the regressions, and the four samples exceed the minimum of 3. Each slope per
        // time unit is scaled by 1000.
        return OffsetPacking.pack(linearRegression.slope() * 1000, linearRegression2.slope() * 1000);
    }

    public final VelocityEstimate computeVelocityEstimate() {
        List<Float> arrayList = new ArrayList<>();
        List<Float> arrayList2 = new ArrayList<>();
        List<Float> arrayList3 = new ArrayList<>();
        int i = this.index;
        PositionSample positionSample = this.samples[i];
        if (positionSample == null) {
            // An empty buffer gives the default estimate.
            return VelocityEstimate.Companion.getDefault();
        }
        int size = 0;
        PositionSample positionSample2 = positionSample;
        while (true) {
            // Walks backward from the newest and stops at an empty slot.
            PositionSample positionSample3 = this.samples[i];
            if (positionSample3 == null) {
                break;
            }
            float timestamp = positionSample.getTimestamp() - positionSample3.getTimestamp();
            float fAbs = Math.abs(positionSample3.getTimestamp() - positionSample2.getTimestamp());
            // Stops at a sample older than 100, or at a gap of more than 40 from the next newer
            // accepted sample. positionSample2 tracks that newer sample.
            if (timestamp > 100.0f || fAbs > 40.0f) {
                break;
            }
            long position = positionSample3.getPosition();
            arrayList.add(Float.valueOf(PackedPosition.unpackX(position)));
            arrayList2.add(Float.valueOf(PackedPosition.unpackY(position)));
            arrayList3.add(Float.valueOf(-timestamp));
            // Wraps from slot 0 to slot 19.
            if (i == 0) {
                i = 20;
            }
            i--;
            size++;
            positionSample2 = positionSample3;
            if (size >= 20) {
                break;
            }
        }
        if (size < 3) {
            // With fewer than 3 samples the velocity is zero with confidence 1, and the duration
            // and distance are measured between the newest and oldest accepted samples.
            return new VelocityEstimate(PackedPosition.Companion.zero(), 1.0f, positionSample.getTimestamp() - positionSample2.getTimestamp(), PackedPosition.distance(positionSample.getPosition(), positionSample2.getPosition()), null);
        }
        try {
            // Fits each axis as a degree-2 polynomial in minus age. Coefficient 1 is the slope at
            // age 0, the newest sample, and it is scaled by 1000 like the linear branch.
            PolynomialResult polynomialResultFit = PolynomialFit.fit(arrayList3, arrayList, 2);
            PolynomialResult polynomialResultFit2 = PolynomialFit.fit(arrayList3, arrayList2, 2);
            // The overall confidence is the product of the two axis confidences, so one poor fit
            // lowers it.
            return new VelocityEstimate(PackedVelocity.pack(((Number) polynomialResultFit.getCoefficients().get(1)).floatValue() * 1000, ((Number) polynomialResultFit2.getCoefficients().get(1)).floatValue() * 1000), polynomialResultFit.getConfidence() * polynomialResultFit2.getConfidence(), positionSample.getTimestamp() - positionSample2.getTimestamp(), PackedPosition.distance(positionSample.getPosition(), positionSample2.getPosition()), null);
        } catch (IllegalArgumentException e) {
            return VelocityEstimate.Companion.getDefault();
        }
    }
}
