/*
 * Fills two lookup tables by sampling two cubic curves, each running from 0 at t = 0 to 1 at t =
 * 1, at evenly spaced inputs x = i / samples. For each sample, computeTable bisects for the t
 * where the first curve equals x within 1e-5 and stores the second curve's value at that t in
 * tmpX[i]. It then does the reverse for tmpY[i]. Both arrays need at least samples + 1 slots,
 * because the final slot is set to 1 after the loop; fillTable just passes its arguments through.
 */
package unnamed;

public final class CubicBezierTable {
    public static final void fillTable(float[] propX, float[] propY, int cubicBezierSamples) {
        computeTable(propX, propY, cubicBezierSamples);
    }

    // Bisection over the curve parameter; the lower bounds carry over between samples.
    public static final void computeTable(float[] tmpX, float[] tmpY, int cubicBezierSamples) {
        // lowerT and lowerT2 live outside the sample loop because x only grows with i, so each
        // search starts from the previous sample's lower bound instead of 0; only the upper bounds
        // reset to 1 per sample.
        float lowerT = 0.0f;
        int i = 0;
        float lowerT2 = 0.0f;
        outer:
        while (i < cubicBezierSamples) {
            int i2 = i + 1;
            float x = ((float) i) / cubicBezierSamples;
            float upperT = 1.0f;
            while (true) {
                float t = ((upperT - lowerT) / 2.0f) + lowerT;
                float oneMinusT = 1.0f - t;
                float b1T = t * 3.0f * oneMinusT;
                float cubeT = t * t * t;
                float solvedX = ((oneMinusT * 0.175f) + (t * 0.35000002f)) * b1T + cubeT;
                // Example: for i = 0, x is 0, the first guess t = 0.5 gives about 0.32, and t
                // keeps halving toward 0 until the curve value falls below 1e-5.
                if (Math.abs(solvedX - x) < 1.0E-5d) {
                    // This evaluates the second curve's polynomial at the t that solved the first
                    // curve for x.
                    tmpX[i] = b1T * ((oneMinusT * 0.5f) + t) + cubeT;
                    float upperT2 = 1.0f;
                    while (true) {
                        float t2 = ((upperT2 - lowerT2) / 2.0f) + lowerT2;
                        float oneMinusT2 = 1.0f - t2;
                        float b1T2 = t2 * 3.0f * oneMinusT2;
                        float cubeT2 = t2 * t2 * t2;
                        float solvedY = ((oneMinusT2 * 0.5f) + t2) * b1T2 + cubeT2;
                        if (Math.abs(solvedY - x) < 1.0E-5d) {
                            // Mirror of tmpX: the second curve is solved for x and the first
                            // curve's polynomial is evaluated at that t2.
                            tmpY[i] = b1T2 * ((oneMinusT2 * 0.175f) + (t2 * 0.35000002f)) + cubeT2;
                            i = i2;
                            continue outer;
                        }
                        if (solvedY > x) {
                            upperT2 = t2;
                        } else {
                            lowerT2 = t2;
                        }
                    }
                }
                if (solvedX > x) {
                    upperT = t;
                } else {
                    lowerT = t;
                }
            }
        }
        // With zero samples the loop is skipped and only index 0 of each array receives 1.
        tmpY[cubicBezierSamples] = 1.0f;
        tmpX[cubicBezierSamples] = tmpY[cubicBezierSamples];
    }
}
