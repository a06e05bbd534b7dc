/*
 * Serves two layouts from one set of fields. Built from bytes, it reads bits most significant
 * first: d is the data, b the byte position, c the bit offset in it and a the end bound, and each
 * move passes an in-range check to f5.r_2.M1. A byte 3 after two zero bytes is stepped over, and g
 * and b decode unsigned and signed Exp-Golomb codes. Built from an Object, d is 100 jo1 slots that
 * e and h trim by a limit.
 */
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class l11 {
    public Object d;
    public int b;
    public int c = 0;
    public int a;

    public l11(byte[] d, int b, int a) {
        this.d = d;
        this.b = b;
        this.a = a;
        i();
    }

    public l11(Object o) {
        this.d = new jo1[100];
    }

    public final boolean f() {
        Object state = d;

        // c counts from the most significant bit, so c 0 masks 128 and c 7 masks 1.
        boolean result = (((byte[]) state)[b] & (128 >> c)) != 0;

        c();
        return result;
    }

    public final int a(int numBits) {
        int value = 0;
        c += numBits;
        while (true) {
            int rem = c;
            if (rem <= 8) {
                break;
            }
            c = rem - 8;
            // Example: with c at 6, reading 4 bits makes c 10, so this takes the byte shifted left
            // 2 and moves on; the next byte is then shifted right 6, and the final mask keeps the
            // low 4 bits.
            value |= (255 & ((byte[]) d)[b]) << c;
            int offset = 1;
            if (j(b + 1) != true) {
                offset = 1;
            } else {
                offset = 2;
            }
            b += offset;
        }
        value |= (255 & ((byte[]) d)[b]) >> (8 - c);
        int numRemaining = 32 - numBits;
        int finalRem = c;
        if (finalRem == 8) {
            c = 0;
            int offset2 = 1;
            if (j(b + 1) != true) {
                offset2 = 1;
            } else {
                offset2 = 2;
            }
            b += offset2;
        }
        i();
        // Shifting left then unsigned right by 32 minus numBits clears the bits above the
        // requested width.
        return (value << numRemaining) >>> numRemaining;
    }

    public final void c() {
        int offset = c + 1;
        c = offset;
        if (offset == 8) {
            c = 0;
            b += j(b + 1) == true ? 2 : 1;
        }
        i();
    }

    public final void d(int skipCount) {
        int currentPos = b;
        int baseOffset = skipCount / 8;
        b += baseOffset;
        int remainder = (skipCount - (baseOffset * 8)) + c;
        c = remainder;
        if (remainder > 7) {
            // Adjust position for remainder overflow
            b += 1;
            c = c - 8;
        }
        int iterLimit = b;
        // Each 0 0 3 sequence crossed while skipping adds one byte to the jump and extends the
        // scan.
        for (int i = currentPos + 1; i <= iterLimit; i++) {
            if (j(i) == true) {
                b += 1;
                i += 2;
                iterLimit += 1;
            }
        }
        i();
    }

    public final int g() {
        int count = 0;
        while (true) {
            if (f()) {
                break;
            }
            count++;
        }
        // Example: bits 0 0 1 0 1 give count 2, n 3 and a 2-bit read of 1, so the result is 4.
        int n = (1 << count) - 1;
        int result = 0;
        if (count > 0) {
            result = a(count);
        }
        return n + result;
    }

    public final int b() {
        // Example: codes 1, 2, 3, 4 become +1, -1, +2, -2, and 0 stays 0.
        int unsigned = g();
        // Odd codes map to positive values, even codes to negative ones.
        int sign = (unsigned % 2 == 0) ? -1 : 1;
        return sign * ((unsigned + 1) / 2);
    }

    public final void i() {
        int pos = b;
        boolean valid = pos >= 0;
        if (valid) {
            int lim = a;
            if (pos < lim) {
                valid = true;
                f5.r_2.M1(valid);
                return;
            } else if (pos == lim && c == 0) {
                valid = true;
                f5.r_2.M1(valid);
                return;
            }
            valid = false;
        }
        f5.r_2.M1(valid);
    }

    public final boolean j(int idx) {
        boolean result = false;
        if (idx >= 2) {
            int lim = a;
            if (idx < lim) {
                byte[] data = (byte[]) this.d;
                if (data[idx] == 3) {
                    if (data[idx - 2] == 0) {
                        if (data[idx - 1] == 0) {
                            result = true;
                        }
                    }
                }
            }
        }
        return result;
    }

    public final synchronized void e(int newPos) {
        int pos = this.a;
        this.a = newPos;
        if (newPos < pos) {
            h();
        }
    }

    public final synchronized void h() {
        int limitValue = this.a;
        // Keeps the ceiling of a over 65536, minus b, slots; a 100000 and b 0 keep 2, clearing
        // slots 2 up to the old count c.
        int newCount = Math.max(0, (limitValue + 65535) / 65536 - this.b);
        int count = this.c;
        if (newCount < count) {
            Arrays.fill((jo1[]) this.d, newCount, count, null);
            this.c = newCount;
        }
    }
}
