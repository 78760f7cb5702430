/*
 * Holds a fixed table of integers for the rest of the program: 385 named int constants with small
 * values from 0 to 122, and a set of int arrays whose entries fall into two numeric bands. No
 * method runs here; other code reads the fields directly, and the only state is what static
 * initialization builds. The int fields are compile-time constants, so callers take in their
 * values when they are compiled. Each array is built once, when the class is first initialized,
 * and that one instance is then seen by every reader.
 */
package unnamed;

/**
 * Declares only static fields and no constructor, so Java supplies a default no-argument one and
 * an instance carries no data. Reading one of the int fields does not trigger class
 * initialization, because each is a constant variable. The first read of an array field does
 * trigger it, and that builds all the arrays at once.
 */
public final class ResourceIds6 {
  /**
   * The bare-letter fields count up by one per letter: ID_u = 0 through ID_z = 5, then ID_A = 6,
   * ID_B = 7 and ID_C = 8, before jumping to ID_D = 13. The run carries on past ID_Z = 55 into
   * ID_a0 = 56 and ID_b0 = 57. Each value is written out by hand, so changing one entry never
   * shifts its neighbours.
   */
  public static final int ID_A = 6;
  
  /**
   * ID_A0 and ID_A2 hold the same value, 82, and so do the 0 and 2 fields of each group from A to
   * T (B0 = B2 = 83, up to T0 = T2 = 101). Java rejects duplicate case values, so two equal
   * constants cannot both label cases in one switch, and code that compares by value cannot tell
   * them apart.
   */
  public static final int ID_A0 = 82;
  
  /**
   * Field 1 climbs with gaps: A1 = 22, B1 = 25, C1 = 26, D1 = 27, then E1 = 34. The value 22 is
   * also held by ID_B3, ID_M, ID_O5 and ID_P4, so a value alone does not identify a field.
   */
  public static final int ID_A1 = 22;
  
  public static final int ID_A2 = 82;
  
  public static final int ID_A3 = 21;
  
  public static final int ID_A4 = 96;
  
  /**
   * The 5 series rises by one per letter from A5 = 5 to I5 = 13. It skips 14 to reach J5 = 15,
   * skips 19 and 20 between M5 = 18 and N5 = 21, and ends at Z5 = 33.
   */
  public static final int ID_A5 = 5;
  
  public static final int ID_A6 = 67;
  
  /**
   * The 7 series runs from A7 = 2 to J7 = 11, and no K7 or L7 field is declared. It restarts at M7
   * = 0, so M7 and N7 = 1 hold the same values as ID_u and ID_v.
   */
  public static final int ID_A7 = 2;
  
  public static final int ID_B = 7;
  
  public static final int ID_B0 = 83;
  
  public static final int ID_B1 = 25;
  
  public static final int ID_B2 = 83;
  
  public static final int ID_B3 = 22;
  
  public static final int ID_B4 = 97;
  
  public static final int ID_B5 = 6;
  
  public static final int ID_B6 = 68;
  
  public static final int ID_B7 = 3;
  
  public static final int ID_C = 8;
  
  public static final int ID_C0 = 84;
  
  public static final int ID_C1 = 26;
  
  public static final int ID_C2 = 84;
  
  public static final int ID_C3 = 23;
  
  public static final int ID_C4 = 98;
  
  public static final int ID_C5 = 7;
  
  public static final int ID_C6 = 70;
  
  public static final int ID_C7 = 4;
  
  /**
   * Group D declares no D6 field, and neither do groups E through K; the 6 series resumes with
   * ID_L6 = 0. A missing field is not a zero: naming ID_D6 anywhere fails to compile.
   */
  public static final int ID_D = 13;
  
  public static final int ID_D0 = 85;
  
  public static final int ID_D1 = 27;
  
  public static final int ID_D2 = 85;
  
  public static final int ID_D3 = 24;
  
  public static final int ID_D4 = 99;
  
  public static final int ID_D5 = 8;
  
  public static final int ID_D7 = 5;
  
  public static final int ID_E = 14;
  
  public static final int ID_E0 = 86;
  
  public static final int ID_E1 = 34;
  
  public static final int ID_E2 = 86;
  
  public static final int ID_E3 = 25;
  
  public static final int ID_E4 = 100;
  
  public static final int ID_E5 = 9;
  
  public static final int ID_E7 = 6;
  
  public static final int ID_F = 15;
  
  public static final int ID_F0 = 87;
  
  public static final int ID_F1 = 35;
  
  public static final int ID_F2 = 87;
  
  public static final int ID_F3 = 26;
  
  public static final int ID_F4 = 101;
  
  public static final int ID_F5 = 10;
  
  public static final int ID_F7 = 7;
  
  public static final int ID_G = 16;
  
  public static final int ID_G0 = 88;
  
  public static final int ID_G1 = 36;
  
  public static final int ID_G2 = 88;
  
  public static final int ID_G3 = 28;
  
  public static final int ID_G4 = 102;
  
  public static final int ID_G5 = 11;
  
  public static final int ID_G7 = 8;
  
  /**
   * Group H declares no H4 field. A4 through G4 run from 96 to 102, and the 4 series then starts
   * again much lower at I4 = 15.
   */
  public static final int ID_H = 17;
  
  public static final int ID_H0 = 89;
  
  public static final int ID_H1 = 37;
  
  public static final int ID_H2 = 89;
  
  public static final int ID_H3 = 29;
  
  public static final int ID_H5 = 12;
  
  public static final int ID_H7 = 9;
  
  public static final int ID_I = 18;
  
  public static final int ID_I0 = 90;
  
  public static final int ID_I1 = 38;
  
  public static final int ID_I2 = 90;
  
  public static final int ID_I3 = 30;
  
  /**
   * From I4 = 15 the 4 series climbs to R4 = 24, jumps to S4 = 27 and T4 = 28, has no U4 field,
   * and restarts at V4 = 0.
   */
  public static final int ID_I4 = 15;
  
  public static final int ID_I5 = 13;
  
  public static final int ID_I7 = 10;
  
  public static final int ID_J = 19;
  
  public static final int ID_J0 = 91;
  
  public static final int ID_J1 = 39;
  
  public static final int ID_J2 = 91;
  
  public static final int ID_J3 = 31;
  
  public static final int ID_J4 = 16;
  
  public static final int ID_J5 = 15;
  
  public static final int ID_J7 = 11;
  
  public static final int ID_K = 20;
  
  public static final int ID_K0 = 92;
  
  public static final int ID_K1 = 40;
  
  public static final int ID_K2 = 92;
  
  public static final int ID_K3 = 32;
  
  public static final int ID_K4 = 17;
  
  public static final int ID_K5 = 16;
  
  public static final int ID_L = 21;
  
  public static final int ID_L0 = 93;
  
  public static final int ID_L1 = 41;
  
  public static final int ID_L2 = 93;
  
  public static final int ID_L3 = 33;
  
  public static final int ID_L4 = 18;
  
  public static final int ID_L5 = 17;
  
  /**
   * ID_L6 = 0 starts the 6 series again: M6 = 1 through T6 = 8 and U6 = 9. Groups V to Z declare
   * no 6 field, and the series reappears at a6 = 37.
   */
  public static final int ID_L6 = 0;
  
  public static final int ID_M = 22;
  
  public static final int ID_M0 = 94;
  
  public static final int ID_M1 = 42;
  
  public static final int ID_M2 = 94;
  
  public static final int ID_M3 = 34;
  
  public static final int ID_M4 = 19;
  
  public static final int ID_M5 = 18;
  
  public static final int ID_M6 = 1;
  
  public static final int ID_M7 = 0;
  
  public static final int ID_N = 23;
  
  public static final int ID_N0 = 95;
  
  public static final int ID_N1 = 43;
  
  public static final int ID_N2 = 95;
  
  /**
   * ID_N3 = 53 jumps from M3 = 34. The 3 series then runs to Z3 = 65, and the next values, 66
   * onward, are held by ID_a4, ID_b4 and the fields after them.
   */
  public static final int ID_N3 = 53;
  
  public static final int ID_N4 = 20;
  
  public static final int ID_N5 = 21;
  
  public static final int ID_N6 = 2;
  
  public static final int ID_N7 = 1;
  
  public static final int ID_O = 24;
  
  public static final int ID_O0 = 96;
  
  public static final int ID_O1 = 44;
  
  public static final int ID_O2 = 96;
  
  public static final int ID_O3 = 54;
  
  public static final int ID_O4 = 21;
  
  public static final int ID_O5 = 22;
  
  public static final int ID_O6 = 3;
  
  public static final int ID_O7 = 2;
  
  public static final int ID_P = 25;
  
  public static final int ID_P0 = 97;
  
  public static final int ID_P1 = 45;
  
  public static final int ID_P2 = 97;
  
  public static final int ID_P3 = 55;
  
  public static final int ID_P4 = 22;
  
  public static final int ID_P5 = 23;
  
  public static final int ID_P6 = 4;
  
  public static final int ID_P7 = 3;
  
  public static final int ID_Q = 26;
  
  public static final int ID_Q0 = 98;
  
  public static final int ID_Q1 = 46;
  
  public static final int ID_Q2 = 98;
  
  public static final int ID_Q3 = 56;
  
  public static final int ID_Q4 = 23;
  
  public static final int ID_Q5 = 24;
  
  public static final int ID_Q6 = 5;
  
  public static final int ID_Q7 = 4;
  
  public static final int ID_R = 28;
  
  public static final int ID_R0 = 99;
  
  public static final int ID_R1 = 47;
  
  public static final int ID_R2 = 99;
  
  public static final int ID_R3 = 57;
  
  public static final int ID_R4 = 24;
  
  public static final int ID_R5 = 25;
  
  public static final int ID_R6 = 6;
  
  public static final int ID_S = 29;
  
  public static final int ID_S0 = 100;
  
  public static final int ID_S1 = 48;
  
  public static final int ID_S2 = 100;
  
  public static final int ID_S3 = 58;
  
  public static final int ID_S4 = 27;
  
  public static final int ID_S5 = 26;
  
  public static final int ID_S6 = 7;
  
  public static final int ID_T = 30;
  
  public static final int ID_T0 = 101;
  
  public static final int ID_T1 = 49;
  
  public static final int ID_T2 = 101;
  
  public static final int ID_T3 = 59;
  
  public static final int ID_T4 = 28;
  
  public static final int ID_T5 = 27;
  
  public static final int ID_T6 = 8;
  
  public static final int ID_U = 31;
  
  /**
   * From group U on, fields 0 and 2 differ by one: U0 = 103 against U2 = 102, up to Z0 = 108
   * against Z2 = 107. The same value can therefore sit in two groups; for example, ID_U0 and ID_V2
   * are both 103.
   */
  public static final int ID_U0 = 103;
  
  public static final int ID_U1 = 50;
  
  public static final int ID_U2 = 102;
  
  public static final int ID_U3 = 60;
  
  public static final int ID_U5 = 28;
  
  public static final int ID_U6 = 9;
  
  public static final int ID_V = 32;
  
  public static final int ID_V0 = 104;
  
  public static final int ID_V1 = 51;
  
  public static final int ID_V2 = 103;
  
  public static final int ID_V3 = 61;
  
  /**
   * ID_V4 = 0 restarts the 4 series. It climbs to Z4 = 4 and carries on as a5 = 5 through f5 = 10.
   */
  public static final int ID_V4 = 0;
  
  public static final int ID_V5 = 29;
  
  public static final int ID_W = 33;
  
  public static final int ID_W0 = 105;
  
  public static final int ID_W1 = 52;
  
  public static final int ID_W2 = 104;
  
  public static final int ID_W3 = 62;
  
  public static final int ID_W4 = 1;
  
  public static final int ID_W5 = 30;
  
  public static final int ID_X = 35;
  
  public static final int ID_X0 = 106;
  
  public static final int ID_X1 = 53;
  
  public static final int ID_X2 = 105;
  
  public static final int ID_X3 = 63;
  
  public static final int ID_X4 = 2;
  
  public static final int ID_X5 = 31;
  
  /**
   * ID_Y and ID_Y1 are both 54, and ID_Z and ID_Z1 are both 55. The next value, 56, is held by
   * both ID_a0 and ID_a2.
   */
  public static final int ID_Y = 54;
  
  public static final int ID_Y0 = 107;
  
  public static final int ID_Y1 = 54;
  
  public static final int ID_Y2 = 106;
  
  public static final int ID_Y3 = 64;
  
  public static final int ID_Y4 = 3;
  
  public static final int ID_Y5 = 32;
  
  public static final int ID_Z = 55;
  
  public static final int ID_Z0 = 108;
  
  public static final int ID_Z1 = 55;
  
  public static final int ID_Z2 = 107;
  
  public static final int ID_Z3 = 65;
  
  public static final int ID_Z4 = 4;
  
  public static final int ID_Z5 = 33;
  
  /**
   * No bare-letter field exists for lowercase a to t. Fields 0 and 2 agree again from a0 = a2 = 56
   * to z0 = z2 = 81. Field 1 sits two above field 3 for a to d (a1 = 110, a3 = 108) and three
   * above from e on (e1 = 115, e3 = 112).
   */
  public static final int ID_a0 = 56;
  
  public static final int ID_a1 = 110;
  
  public static final int ID_a2 = 56;
  
  public static final int ID_a3 = 108;
  
  public static final int ID_a4 = 66;
  
  public static final int ID_a5 = 5;
  
  public static final int ID_a6 = 37;
  
  public static final int ID_b0 = 57;
  
  public static final int ID_b1 = 111;
  
  public static final int ID_b2 = 57;
  
  public static final int ID_b3 = 109;
  
  public static final int ID_b4 = 67;
  
  public static final int ID_b5 = 6;
  
  public static final int ID_b6 = 38;
  
  public static final int ID_c0 = 58;
  
  public static final int ID_c1 = 112;
  
  public static final int ID_c2 = 58;
  
  public static final int ID_c3 = 110;
  
  public static final int ID_c4 = 68;
  
  public static final int ID_c5 = 7;
  
  public static final int ID_c6 = 39;
  
  public static final int ID_d0 = 59;
  
  public static final int ID_d1 = 113;
  
  public static final int ID_d2 = 59;
  
  public static final int ID_d3 = 111;
  
  public static final int ID_d4 = 69;
  
  public static final int ID_d5 = 8;
  
  public static final int ID_d6 = 40;
  
  public static final int ID_e0 = 60;
  
  public static final int ID_e1 = 115;
  
  public static final int ID_e2 = 60;
  
  public static final int ID_e3 = 112;
  
  public static final int ID_e4 = 70;
  
  public static final int ID_e5 = 9;
  
  public static final int ID_e6 = 41;
  
  public static final int ID_f0 = 61;
  
  public static final int ID_f1 = 116;
  
  public static final int ID_f2 = 61;
  
  public static final int ID_f3 = 113;
  
  public static final int ID_f4 = 71;
  
  public static final int ID_f5 = 10;
  
  public static final int ID_f6 = 42;
  
  /**
   * Groups g, h and i declare no 3 field, and groups g onward declare no 5 field until v5. The 3
   * series stops at f3 = 113 and restarts at j3 = 0.
   */
  public static final int ID_g0 = 62;
  
  public static final int ID_g1 = 117;
  
  public static final int ID_g2 = 62;
  
  public static final int ID_g4 = 72;
  
  public static final int ID_g6 = 43;
  
  /**
   * ID_g7 = 0 restarts the 7 series: h7 = 1, then i7 = 3 skips 2, then j7 = 4. Groups k to n
   * declare no 7 field.
   */
  public static final int ID_g7 = 0;
  
  public static final int ID_h0 = 63;
  
  public static final int ID_h1 = 118;
  
  public static final int ID_h2 = 63;
  
  public static final int ID_h4 = 73;
  
  public static final int ID_h6 = 44;
  
  public static final int ID_h7 = 1;
  
  public static final int ID_i0 = 64;
  
  public static final int ID_i1 = 119;
  
  public static final int ID_i2 = 64;
  
  public static final int ID_i4 = 74;
  
  public static final int ID_i6 = 45;
  
  public static final int ID_i7 = 3;
  
  public static final int ID_j0 = 65;
  
  public static final int ID_j1 = 120;
  
  public static final int ID_j2 = 65;
  
  public static final int ID_j3 = 0;
  
  public static final int ID_j4 = 75;
  
  public static final int ID_j6 = 46;
  
  public static final int ID_j7 = 4;
  
  public static final int ID_k0 = 66;
  
  public static final int ID_k1 = 121;
  
  public static final int ID_k2 = 66;
  
  public static final int ID_k3 = 1;
  
  public static final int ID_k4 = 76;
  
  public static final int ID_k6 = 47;
  
  public static final int ID_l0 = 67;
  
  public static final int ID_l1 = 122;
  
  public static final int ID_l2 = 67;
  
  public static final int ID_l3 = 2;
  
  public static final int ID_l4 = 77;
  
  public static final int ID_l6 = 48;
  
  /**
   * Group m declares no m1 field. The 1 series peaks at l1 = 122, the largest value among all the
   * int fields, and restarts at n1 = 0.
   */
  public static final int ID_m0 = 68;
  
  public static final int ID_m2 = 68;
  
  public static final int ID_m3 = 3;
  
  public static final int ID_m4 = 78;
  
  public static final int ID_m6 = 49;
  
  public static final int ID_n0 = 69;
  
  public static final int ID_n1 = 0;
  
  public static final int ID_n2 = 69;
  
  public static final int ID_n3 = 4;
  
  public static final int ID_n4 = 79;
  
  public static final int ID_n6 = 50;
  
  public static final int ID_o0 = 70;
  
  public static final int ID_o1 = 1;
  
  public static final int ID_o2 = 70;
  
  public static final int ID_o3 = 5;
  
  /**
   * ID_o4 = 81 skips 80 after n4 = 79, and p4 = 83 skips 82, so no 4 field holds 80 or 82. Other
   * fields still do: 80 is ID_y0 and ID_y2, and 82 is ID_A0 and ID_A2.
   */
  public static final int ID_o4 = 81;
  
  public static final int ID_o6 = 51;
  
  public static final int ID_o7 = 0;
  
  public static final int ID_p0 = 71;
  
  public static final int ID_p1 = 2;
  
  public static final int ID_p2 = 71;
  
  public static final int ID_p3 = 6;
  
  public static final int ID_p4 = 83;
  
  public static final int ID_p6 = 52;
  
  public static final int ID_p7 = 1;
  
  public static final int ID_q0 = 72;
  
  public static final int ID_q1 = 3;
  
  public static final int ID_q2 = 72;
  
  public static final int ID_q3 = 7;
  
  public static final int ID_q4 = 84;
  
  public static final int ID_q6 = 53;
  
  public static final int ID_r0 = 73;
  
  public static final int ID_r1 = 4;
  
  public static final int ID_r2 = 73;
  
  public static final int ID_r3 = 8;
  
  public static final int ID_r4 = 85;
  
  public static final int ID_r6 = 54;
  
  public static final int ID_s0 = 74;
  
  public static final int ID_s1 = 5;
  
  public static final int ID_s2 = 74;
  
  /**
   * ID_s3 = 13 skips 9 to 12 after r3 = 8. From t3 = 14 to z3 = 20 the 3 series runs one above the
   * 1 series, which goes from u1 = 14 to z1 = 19.
   */
  public static final int ID_s3 = 13;
  
  public static final int ID_s4 = 86;
  
  public static final int ID_s6 = 55;
  
  public static final int ID_t0 = 75;
  
  public static final int ID_t1 = 6;
  
  public static final int ID_t2 = 75;
  
  public static final int ID_t3 = 14;
  
  public static final int ID_t4 = 87;
  
  /**
   * ID_t6 = 59 skips 56 to 58 after s6 = 55. The series continues u6 = 60, v6 = 61, then w6 = 63
   * (skipping 62), and x6 = 64 to z6 = 66.
   */
  public static final int ID_t6 = 59;
  
  /**
   * ID_u through ID_z hold 0 to 5, the start of the bare-letter run that continues at ID_A = 6.
   * These six names come last in the file but hold the smallest values of that run.
   */
  public static final int ID_u = 0;
  
  public static final int ID_u0 = 76;
  
  public static final int ID_u1 = 14;
  
  public static final int ID_u2 = 76;
  
  public static final int ID_u3 = 15;
  
  public static final int ID_u4 = 88;
  
  public static final int ID_u6 = 60;
  
  public static final int ID_v = 1;
  
  public static final int ID_v0 = 77;
  
  public static final int ID_v1 = 15;
  
  public static final int ID_v2 = 77;
  
  public static final int ID_v3 = 16;
  
  public static final int ID_v4 = 90;
  
  /**
   * ID_v5 = 0 restarts the 5 series after f5 = 10, and it climbs to z5 = 4.
   */
  public static final int ID_v5 = 0;
  
  public static final int ID_v6 = 61;
  
  public static final int ID_w = 2;
  
  public static final int ID_w0 = 78;
  
  public static final int ID_w1 = 16;
  
  public static final int ID_w2 = 78;
  
  public static final int ID_w3 = 17;
  
  public static final int ID_w4 = 91;
  
  public static final int ID_w5 = 1;
  
  public static final int ID_w6 = 63;
  
  public static final int ID_x = 3;
  
  public static final int ID_x0 = 79;
  
  public static final int ID_x1 = 17;
  
  public static final int ID_x2 = 79;
  
  public static final int ID_x3 = 18;
  
  public static final int ID_x4 = 92;
  
  public static final int ID_x5 = 2;
  
  public static final int ID_x6 = 64;
  
  public static final int ID_y = 4;
  
  public static final int ID_y0 = 80;
  
  public static final int ID_y1 = 18;
  
  public static final int ID_y2 = 80;
  
  public static final int ID_y3 = 19;
  
  public static final int ID_y4 = 93;
  
  public static final int ID_y5 = 3;
  
  public static final int ID_y6 = 65;
  
  /**
   * ID_y7 = 0 and ID_z7 = 1 are the last int fields. Here the 7 series starts its fifth run; the
   * earlier runs began at A7 = 2, M7 = 0, g7 = 0 and o7 = 0.
   */
  public static final int ID_y7 = 0;
  
  public static final int ID_z = 5;
  
  public static final int ID_z0 = 81;
  
  public static final int ID_z1 = 19;
  
  public static final int ID_z2 = 81;
  
  public static final int ID_z3 = 20;
  
  public static final int ID_z4 = 95;
  
  public static final int ID_z5 = 4;
  
  public static final int ID_z6 = 66;
  
  public static final int ID_z7 = 1;
  
  /**
   * Array entries fall into two bands: a lower band from 16842752 to 16844359 and an upper band
   * from 2130968576 to 2130969887. Each array lists its entries in rising order, so any lower-band
   * entries come first. Positions count from 0, so inserting a value shifts the index of every
   * later entry in that array. IDS_a holds 29 entries, all in the upper band.
   */
  public static final int[] IDS_a = new int[] { 
      2130968662, 2130968669, 2130968670, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 
      2130968908, 2130968959, 2130968986, 2130968987, 2130969033, 2130969139, 2130969146, 2130969155, 
      2130969156, 2130969159, 2130969180, 2130969204, 2130969331, 2130969422, 2130969485, 2130969504, 
      2130969505, 2130969674, 2130969678, 2130969795, 2130969807 };
  
  /**
   * IDS_b and IDS_c each hold one value, so index 0 is their only valid position. 16842931 is also
   * index 0 of IDS_E6, and the 16843071 in IDS_c also appears inside IDS_t.
   */
  public static final int[] IDS_b = new int[] { 16842931 };
  
  public static final int[] IDS_c = new int[] { 16843071 };
  
  /**
   * IDS_d has length 0. A loop over it runs no times, and reading any index throws
   * ArrayIndexOutOfBoundsException. Each new int[0], here and in IDS_o5, IDS_p5 and IDS_q5,
   * creates a distinct object, so == between these fields is false even though Arrays.equals finds
   * them equal.
   */
  public static final int[] IDS_d = new int[0];
  
  /**
   * IDS_e shares 2130968662, 2130968669, 2130969139, 2130969678 and 2130969807 with IDS_a, but the
   * indices differ: index 2 is 2130968825 here and 2130968670 in IDS_a. An index is meaningful
   * only for the array it was taken from.
   */
  public static final int[] IDS_e = new int[] { 2130968662, 2130968669, 2130968825, 2130969139, 2130969678, 2130969807 };
  
  public static final int[] IDS_f = new int[] { 2130969064, 2130969186 };
  
  /**
   * One lower-band entry, 16842994, sits at index 0, ahead of seven upper-band entries at indices
   * 1 to 7.
   */
  public static final int[] IDS_g = new int[] { 16842994, 2130968722, 2130968723, 2130969319, 2130969320, 2130969418, 2130969621, 2130969633 };
  
  /**
   * IDS_h and IDS_q7 list the same six values in the same order but are two separate objects:
   * writing IDS_h[0] leaves IDS_q7[0] at 16843036. The final modifier fixes only the reference, so
   * code that can see these fields can change their elements for every other reader.
   */
  public static final int[] IDS_h = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
  
  /**
   * The single value in IDS_r7, 16843161, is index 1 here and index 0 of IDS_j.
   */
  public static final int[] IDS_i = new int[] { 16842960, 16843161 };
  
  public static final int[] IDS_j = new int[] { 16843161, 16843849, 16843850, 16843851 };
  
  /**
   * IDS_k and IDS_l each have one lower-band value at index 0, followed by three upper-band values
   * at indices 1 to 3.
   */
  public static final int[] IDS_k = new int[] { 16843033, 2130969652, 2130969793, 2130969794 };
  
  public static final int[] IDS_l = new int[] { 16843074, 2130969788, 2130969789, 2130969790 };
  
  /**
   * All seven entries are in the lower band, and 16842804 at index 0 is also index 0 of IDS_n.
   */
  public static final int[] IDS_m = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
  
  public static final int[] IDS_n = new int[] { 
      16842804, 2130968655, 2130968656, 2130968657, 2130968658, 2130968659, 2130969007, 2130969009, 
      2130969011, 2130969013, 2130969017, 2130969018, 2130969020, 2130969022, 2130969093, 2130969115, 
      2130969124, 2130969229, 2130969309, 2130969728, 2130969762 };
  
  /**
   * IDS_o holds 2130969887, the largest entry in any array. That value is 16513760 below
   * Integer.MAX_VALUE (2147483647 − 2130969887), so adding more than that to it wraps to a
   * negative int.
   */
  public static final int[] IDS_o = new int[] { 
      16842839, 16842926, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 
      2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968602, 
      2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 
      2130968611, 2130968612, 2130968613, 2130968614, 2130968615, 2130968616, 2130968617, 2130968618, 
      2130968619, 2130968620, 2130968626, 2130968631, 2130968632, 2130968633, 2130968634, 2130968654, 
      2130968697, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968725, 2130968726, 
      2130968773, 2130968782, 2130968834, 2130968836, 2130968840, 2130968843, 2130968844, 2130968845, 
      2130968852, 2130968872, 2130968873, 2130968892, 2130968918, 2130968977, 2130968982, 2130968983, 
      2130968988, 2130968990, 2130969025, 2130969026, 2130969029, 2130969030, 2130969032, 2130969155, 
      2130969174, 2130969315, 2130969316, 2130969317, 2130969318, 2130969321, 2130969322, 2130969323, 
      2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969454, 2130969455, 
      2130969456, 2130969484, 2130969486, 2130969522, 2130969524, 2130969525, 2130969526, 2130969572, 
      2130969578, 2130969580, 2130969581, 2130969645, 2130969646, 2130969692, 2130969739, 2130969741, 
      2130969742, 2130969743, 2130969745, 2130969746, 2130969747, 2130969748, 2130969756, 2130969757, 
      2130969815, 2130969816, 2130969817, 2130969818, 2130969863, 2130969878, 2130969879, 2130969880, 
      2130969881, 2130969882, 2130969883, 2130969884, 2130969885, 2130969886, 2130969887 };
  
  /**
   * A single upper-band value, so index 0 is its only valid position.
   */
  public static final int[] IDS_p = new int[] { 2130968638 };
  
  /**
   * Ten consecutive values, so entry i is 2130968761 + i: index 4 gives 2130968765, and index 9,
   * the last, gives 2130968770.
   */
  public static final int[] IDS_q = new int[] { 
      2130968761, 2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968767, 2130968768, 
      2130968769, 2130968770 };
  
  /**
   * Three lower-band entries, 16843173, 16843551 and 16844359, come before two upper-band ones.
   * 16844359 is the largest lower-band value in the class, and 16843173 also opens IDS_k5.
   */
  public static final int[] IDS_r = new int[] { 16843173, 16843551, 16844359, 2130968639, 2130969225 };
  
  public static final int[] IDS_s = new int[] { 16843015, 2130968720, 2130968728, 2130968729 };
  
  /**
   * Each of the five values in IDS_f7 (16842972, 16843551, 2130969277, 2130969412, 2130969868)
   * also appears in IDS_t, though at different indices.
   */
  public static final int[] IDS_t = new int[] { 
      16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 
      16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 
      16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 
      16843702, 16843770, 16843840, 2130968644, 2130968645, 2130968679, 2130968680, 2130968681, 
      2130968771, 2130968898, 2130968899, 2130969005, 2130969095, 2130969096, 2130969097, 2130969098, 
      2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 
      2130969107, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969243, 2130969244, 
      2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 
      2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 
      2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 
      2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 
      2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 
      2130969285, 2130969286, 2130969287, 2130969288, 2130969290, 2130969291, 2130969292, 2130969293, 
      2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969301, 2130969305, 2130969412, 
      2130969413, 2130969462, 2130969473, 2130969482, 2130969516, 2130969517, 2130969518, 2130969834, 
      2130969836, 2130969838, 2130969868 };
  
  /**
   * IDS_m1 starts with the same 16842948 as IDS_t but differs from index 1 on: 16842965 here
   * against 16842960 in IDS_t. So an index into one does not carry over to the other, even where
   * both hold the same values.
   */
  public static final int[] IDS_m1 = new int[] { 
      16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 
      16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 
      16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 
      16844092, 2130968679, 2130968680, 2130968681, 2130968771, 2130968806, 2130968807, 2130968808, 
      2130968809, 2130968810, 2130968895, 2130968898, 2130968899, 2130969095, 2130969096, 2130969097, 
      2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 
      2130969106, 2130969107, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969235, 
      2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 
      2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 
      2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 
      2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 
      2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 
      2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969290, 2130969291, 
      2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969301, 
      2130969302, 2130969305 };
  
  /**
   * Four consecutive values: entry i is 2130969529 + i, for i from 0 to 3.
   */
  public static final int[] IDS_g3 = new int[] { 2130969529, 2130969530, 2130969531, 2130969532 };
  
  /**
   * Two upper-band entries, at indices 0 and 1.
   */
  public static final int[] IDS_h3 = new int[] { 2130968901, 2130969478 };
  
  /**
   * IDS_i3 matches IDS_t exactly at indices 0 to 33, and its later entries keep IDS_t's order but
   * leave some out. At index 34, IDS_t holds 2130968899 while IDS_i3 holds 2130969005, because
   * 2130968899 is absent here.
   */
  public static final int[] IDS_i3 = new int[] { 
      16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 
      16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 
      16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 
      16843702, 16843770, 16843840, 2130968644, 2130968645, 2130968679, 2130968680, 2130968681, 
      2130968771, 2130968898, 2130969005, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 
      2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 
      2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969243, 2130969244, 2130969245, 
      2130969249, 2130969253, 2130969254, 2130969255, 2130969261, 2130969262, 2130969263, 2130969264, 
      2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969272, 2130969277, 2130969278, 
      2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 
      2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 
      2130969298, 2130969301, 2130969305, 2130969412, 2130969413, 2130969462, 2130969473, 2130969482, 
      2130969516, 2130969517, 2130969518, 2130969834, 2130969836, 2130969838, 2130969868 };
  
  /**
   * IDS_H4 is close to IDS_t but adds 16843189 and 16843190 at indices 13 and 14. That pushes
   * 16843551 from index 13 in IDS_t to index 15 here.
   */
  public static final int[] IDS_H4 = new int[] { 
      16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 
      16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 
      16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 
      16843560, 16843701, 16843702, 16843770, 16843840, 2130968576, 2130968644, 2130968645, 
      2130968679, 2130968680, 2130968681, 2130968771, 2130968898, 2130968899, 2130968976, 2130969005, 
      2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 
      2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969109, 2130969110, 2130969111, 
      2130969112, 2130969113, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 
      2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 
      2130969257, 2130969258, 2130969259, 2130969260, 2130969262, 2130969263, 2130969264, 2130969265, 
      2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 
      2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 
      2130969282, 2130969283, 2130969285, 2130969286, 2130969287, 2130969288, 2130969290, 2130969291, 
      2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969301, 
      2130969305, 2130969412, 2130969413, 2130969462, 2130969473, 2130969482, 2130969518, 2130969836, 
      2130969838 };
  
  /**
   * Eleven upper-band entries. The run 2130968953 to 2130968962 lacks 2130968959, so index 7 holds
   * 2130968960, not 2130968959.
   */
  public static final int[] IDS_U4 = new int[] { 
      2130968653, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968960, 
      2130968961, 2130968962, 2130969376 };
  
  /**
   * Eight entries, all in the upper band, at indices 0 to 7.
   */
  public static final int[] IDS_g5 = new int[] { 2130968651, 2130968652, 2130968676, 2130968833, 2130969014, 2130969133, 2130969644, 2130969776 };
  
  /**
   * Seven consecutive values: entry i is 2130969116 + i, so index 6, the last, is 2130969122.
   */
  public static final int[] IDS_h5 = new int[] { 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122 };
  
  /**
   * Five lower-band entries, 16844082 to 16844144, come first, so the first upper-band value,
   * 2130969114, sits at index 5.
   */
  public static final int[] IDS_i5 = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969114, 2130969123, 2130969124, 2130969125, 2130969843 };
  
  /**
   * Twelve entries, all in the lower band, at indices 0 to 11.
   */
  public static final int[] IDS_j5 = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
  
  /**
   * Two lower-band entries. 16843173 at index 0 also opens IDS_r.
   */
  public static final int[] IDS_k5 = new int[] { 16843173, 16844052 };
  
  /**
   * Fourteen upper-band entries. 2130969175 to 2130969178 sit together at indices 5 to 8.
   */
  public static final int[] IDS_l5 = new int[] { 2130968641, 2130968693, 2130968713, 2130968917, 2130968950, 2130969175, 2130969176, 2130969177, 2130969178, 2130969445, 2130969558, 2130969559, 2130969560, 2130969870 };
  
  /**
   * IDS_m5 holds 19 entries. It includes 16843552 and 16843553 at indices 1 and 2, which IDS_n5
   * leaves out, so the indices of the shared values differ by two between the two arrays.
   */
  public static final int[] IDS_m5 = new int[] { 
      16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 
      16843559, 16843560, 16843770, 16843840, 2130968952, 2130969131, 2130969412, 2130969414, 
      2130969834, 2130969836, 2130969838 };
  
  /**
   * IDS_n5 and IDS_s5 each hold 21 entries and agree at indices 0 to 15. From index 16 they differ
   * by one: index 16 is 2130969872 here and 2130969871 in IDS_s5.
   */
  public static final int[] IDS_n5 = new int[] { 
      16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 
      16843770, 16843840, 2130968952, 2130969131, 2130969412, 2130969414, 2130969836, 2130969838, 
      2130969872, 2130969873, 2130969874, 2130969875, 2130969876 };
  
  /**
   * IDS_o5, IDS_p5 and IDS_q5 each have length 0, so anything sized from them is zero and any
   * index into them throws.
   */
  public static final int[] IDS_o5 = new int[0];
  
  public static final int[] IDS_p5 = new int[0];
  
  public static final int[] IDS_q5 = new int[0];
  
  /**
   * Twelve upper-band entries, with 2130969466 to 2130969469 consecutive at indices 6 to 9.
   */
  public static final int[] IDS_r5 = new int[] { 2130968952, 2130969005, 2130969131, 2130969222, 2130969414, 2130969462, 2130969466, 2130969467, 2130969468, 2130969469, 2130969638, 2130969836 };
  
  /**
   * IDS_s5 ends with 2130969871 to 2130969875 at indices 16 to 20, one below the matching entries
   * of IDS_n5.
   */
  public static final int[] IDS_s5 = new int[] { 
      16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 
      16843770, 16843840, 2130968952, 2130969131, 2130969412, 2130969414, 2130969836, 2130969838, 
      2130969871, 2130969872, 2130969873, 2130969874, 2130969875 };
  
  /**
   * Thirteen upper-band entries. Index 0, 2130969131, is also in IDS_m5, IDS_n5 and IDS_s5.
   */
  public static final int[] IDS_t5 = new int[] { 2130969131, 2130969414, 2130969415, 2130969416, 2130969432, 2130969434, 2130969435, 2130969840, 2130969841, 2130969842, 2130969865, 2130969866, 2130969867 };
  
  /**
   * IDS_u5 opens with 16842948, as IDS_t does, but has 16842996 at index 1. Its last four entries,
   * 2130969367 to 2130969382, do not appear in IDS_t.
   */
  public static final int[] IDS_u5 = new int[] { 
      16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 
      16843702, 2130968679, 2130968680, 2130968681, 2130968771, 2130968898, 2130968899, 2130969243, 
      2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 
      2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 
      2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 
      2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 
      2130969276, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 
      2130969285, 2130969286, 2130969287, 2130969288, 2130969290, 2130969291, 2130969292, 2130969293, 
      2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969301, 2130969305, 2130969367, 
      2130969371, 2130969378, 2130969382 };
  
  /**
   * Five lower-band entries at indices 0 to 4 come before four upper-band ones, the first of
   * which, 2130968987, is at index 5.
   */
  public static final int[] IDS_D6 = new int[] { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968987, 2130968989, 2130969373, 2130969616 };
  
  /**
   * Four entries, all in the lower band. Index 0 holds the value of IDS_b.
   */
  public static final int[] IDS_E6 = new int[] { 16842931, 16842996, 16842997, 16843137 };
  
  /**
   * Two consecutive lower-band values, 16843436 and 16843437.
   */
  public static final int[] IDS_F6 = new int[] { 16843436, 16843437 };
  
  /**
   * IDS_G6 and IDS_H6 share 16842766, 16842960, 16843156, 16843230 and 16843231 but at different
   * indices. For example, 16842766 is index 0 here and index 1 in IDS_H6.
   */
  public static final int[] IDS_G6 = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
  
  /**
   * Thirteen lower-band entries at indices 0 to 12 come before ten upper-band ones. Index 0,
   * 16842754, is exceeded in smallness only by 16842752 in IDS_R7.
   */
  public static final int[] IDS_H6 = new int[] { 
      16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 
      16843234, 16843235, 16843236, 16843237, 16843375, 2130968601, 2130968621, 2130968623, 
      2130968640, 2130968902, 2130969166, 2130969167, 2130969431, 2130969614, 2130969820 };
  
  /**
   * 16842926 is followed by the six consecutive values 16843052 to 16843057 at indices 1 to 6,
   * then by two upper-band entries.
   */
  public static final int[] IDS_I6 = new int[] { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969501, 2130969672 };
  
  /**
   * Six consecutive values: entry i is 2130969383 + i, so index 5 is 2130969388.
   */
  public static final int[] IDS_J6 = new int[] { 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388 };
  
  public static final int[] IDS_K6 = new int[] { 2130968644, 2130968645, 2130969005, 2130969411, 2130969413, 2130969462, 2130969516, 2130969517, 2130969518, 2130969836 };
  
  /**
   * Eight consecutive values: entry i is 2130969401 + i, for i from 0 to 7.
   */
  public static final int[] IDS_V6 = new int[] { 2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408 };
  
  public static final int[] IDS_W6 = new int[] { 2130969433, 2130969436 };
  
  /**
   * Twenty-four entries. The opening four, 16842901 to 16842904, match indices 0 to 3 of IDS_u7,
   * and the first three of them match IDS_v7.
   */
  public static final int[] IDS_X6 = new int[] { 
      16842901, 16842902, 16842903, 16842904, 16842927, 16843087, 16843108, 16843692, 
      16844085, 2130968694, 2130968695, 2130969751, 2130969752, 2130969753, 2130969754, 2130969755, 
      2130969763, 2130969764, 2130969765, 2130969766, 2130969770, 2130969771, 2130969772, 2130969773 };
  
  public static final int[] IDS_Y6 = new int[] { 2130968649, 2130968951, 2130969235, 2130969389, 2130969412, 2130969618 };
  
  public static final int[] IDS_Z6 = new int[] { 2130968968, 2130969236 };
  
  /**
   * Three consecutive values, 2130969724 + i for i from 0 to 2.
   */
  public static final int[] IDS_a7 = new int[] { 2130969724, 2130969725, 2130969726 };
  
  public static final int[] IDS_b7 = new int[] { 2130968813, 2130969723 };
  
  public static final int[] IDS_c7 = new int[] { 2130969002, 2130969003, 2130969004, 2130969308, 2130969363, 2130969370, 2130969417, 2130969426, 2130969438, 2130969557, 2130969821, 2130969822, 2130969823 };
  
  public static final int[] IDS_d7 = new int[] { 16843126, 16843465, 2130969444 };
  
  public static final int[] IDS_e7 = new int[] { 2130969660 };
  
  public static final int[] IDS_f7 = new int[] { 16842972, 16843551, 2130969277, 2130969412, 2130969868 };
  
  public static final int[] IDS_k7 = new int[] { 2130969446, 2130969452 };
  
  /**
   * Seventeen entries: four lower-band values at indices 0 to 3, then thirteen upper-band ones
   * from index 4.
   */
  public static final int[] IDS_l7 = new int[] { 16842970, 16843039, 16843296, 16843364, 2130968818, 2130968894, 2130968969, 2130969135, 2130969169, 2130969234, 2130969519, 2130969520, 2130969570, 2130969571, 2130969673, 2130969682, 2130969869 };
  
  public static final int[] IDS_m7 = new int[] { 16842930, 16843126, 16843131, 16843362, 2130969485 };
  
  public static final int[] IDS_n7 = new int[] { 16842960, 2130968900 };
  
  /**
   * Same contents as IDS_h, held in a separate array object.
   */
  public static final int[] IDS_q7 = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
  
  public static final int[] IDS_r7 = new int[] { 16843161 };
  
  public static final int[] IDS_s7 = new int[] { 2130968970 };
  
  /**
   * Fourteen entries. 16843074 at index 2 is also index 0 of IDS_l.
   */
  public static final int[] IDS_t7 = new int[] { 16843044, 16843045, 16843074, 2130969620, 2130969651, 2130969688, 2130969689, 2130969693, 2130969782, 2130969783, 2130969784, 2130969825, 2130969832, 2130969833 };
  
  /**
   * Sixteen entries: twelve lower-band, then 2130969115, 2130969124, 2130969728 and 2130969762,
   * which also appear in IDS_n.
   */
  public static final int[] IDS_u7 = new int[] { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969115, 2130969124, 2130969728, 2130969762 };
  
  public static final int[] IDS_v7 = new int[] { 16842901, 16842902, 16842903, 16843087, 16843105, 16843106, 16843107, 16843108, 16843692, 2130968694, 2130968695, 2130969759, 2130969763, 2130969764 };
  
  /**
   * Thirty entries: two lower-band, then twenty-eight upper-band. The six consecutive values
   * 2130968903 to 2130968908 at indices 5 to 10 also appear in IDS_a.
   */
  public static final int[] IDS_w7 = new int[] { 
      16842927, 16843072, 2130968721, 2130968826, 2130968827, 2130968903, 2130968904, 2130968905, 
      2130968906, 2130968907, 2130968908, 2130969331, 2130969332, 2130969365, 2130969374, 2130969419, 
      2130969420, 2130969485, 2130969674, 2130969676, 2130969677, 2130969795, 2130969799, 2130969800, 
      2130969801, 2130969802, 2130969803, 2130969804, 2130969805, 2130969806 };
  
  /**
   * Eleven lower-band entries, then the single upper-band value 2130969834 at index 11.
   */
  public static final int[] IDS_x7 = new int[] { 
      16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 
      16843560, 16843770, 16843840, 2130969834 };
  
  public static final int[] IDS_K7 = new int[] { 16842960, 2130968660, 2130968896, 2130968897, 2130969028, 2130969236, 2130969409, 2130969462, 2130969654, 2130969835, 2130969837 };
  
  public static final int[] IDS_L7 = new int[] { 2130968900, 2130969535, 2130969536, 2130969537, 2130969538 };
  
  /**
   * Index 0, 16842752, is the smallest value in any array here.
   */
  public static final int[] IDS_R7 = new int[] { 16842752, 16842970, 2130969448, 2130969451, 2130969774 };
  
  public static final int[] IDS_S7 = new int[] { 16842964, 2130968671, 2130968672 };
  
  /**
   * Three entries, all in the lower band.
   */
  public static final int[] IDS_T7 = new int[] { 16842960, 16842994, 16842995 };
  
  public static final int[] IDS_U7 = new int[] { 
      16842960, 2130968586, 2130968587, 2130968812, 2130969028, 2130969170, 2130969171, 2130969409, 
      2130969414, 2130969437, 2130969462, 2130969585, 2130969835, 2130969864 };
  
  /**
   * The single value 2130968895 also appears in IDS_m1.
   */
  public static final int[] IDS_V7 = new int[] { 2130968895 };
}
