package unnamed;

/** Least-squares line through the samples added since the last reset; its slope is dy/dx. */
public final class LinearRegression {
    private int count;
    private double sumX;
    private double sumY;
    private double sumXX;
    private double sumXY;

    public void addSample(float x, float y) {
        count++;
        sumX += x;
        sumY += y;
        sumXX += (double) x * x;
        sumXY += (double) x * y;
    }

    public void reset() {
        count = 0;
        sumX = 0;
        sumY = 0;
        sumXX = 0;
        sumXY = 0;
    }

    /** The fitted slope, 0 with fewer than two distinct x values. */
    public float slope() {
        double denominator = count * sumXX - sumX * sumX;
        return denominator == 0 ? 0f : (float) ((count * sumXY - sumX * sumY) / denominator);
    }
}
