/*
 * Read-only contract for a set of metric values with no shared state or required call order. Most
 * getters return long numbers, but getMetricS, getMetricLabelV and getMetricLabelX return strings.
 * What each value means is decided by the implementing class.
 */
package unnamed;

public interface MetricsSource {

    long getMetricA();

    long getMetricC();

    long getMetricD();

    long getMetricD2();

    long getMetricE();

    long getMetricF();

    long getMetricG();

    long getMetricI();

    long getMetricI2();

    long getMetricJ();

    long getMetricJ2();

    long getMetricK();

    long getMetricL();

    long getMetricM();

    long getMetricM2();

    long getMetricN();

    long getMetricO();

    long getMetricO2();

    long getMetricP();

    long getMetricP2();

    long getMetricQ();

    long getMetricR();

    String getMetricS();

    long getMetricS2();

    long getMetricT();

    long getMetricU();

    long getMetricU2();

    long getMetricUpperB();

    long getMetricV();

    String getMetricLabelV();

    long getMetricW();

    String getMetricLabelX();

    long getMetricY();

    long getMetricZza();

    long getMetricZzb();
}
