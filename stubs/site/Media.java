// Stands in for the media files of a video source site: writes tiny valid H.264 clips (MP4, MPEG-TS segments for HLS) and PNG pictures on request.
package site;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Builds small media in memory in place of real footage: H.264 frames of one 16x16 macroblock,
 * wrapped in an MP4 file or in MPEG-TS segments, and single-colour PNG pictures, all shaded by
 * seed. Each frame is an IDR picture holding raw I_PCM samples, so nothing is really compressed
 * and every frame decodes on its own.
 */
final class Media {
    static final int FPS = 2;
    private static final long PTS_MASK = (1L << 33) - 1;

    private Media() {
    }

    /** An RBSP bit writer with exp-Golomb codes. */
    private static final class Bits {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        int cur, n;

        Bits u(int len, int v) {
            for (int i = len - 1; i >= 0; i--) {
                cur = cur << 1 | v >> i & 1;
                if (++n == 8) {
                    out.write(cur);
                    cur = n = 0;
                }
            }
            return this;
        }

        Bits ue(int v) {
            int len = 32 - Integer.numberOfLeadingZeros(v + 1);
            return u(len - 1, 0).u(len, v + 1);
        }

        Bits se(int v) {
            return ue(v <= 0 ? -2 * v : 2 * v - 1);
        }

        Bits align() {
            while (n != 0) u(1, 0);
            return this;
        }

        byte[] rbsp() {
            return u(1, 1).align().out.toByteArray();
        }
    }

    private static byte[] nal(int header, byte[] rbsp) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.write(header);
        int zeros = 0;
        for (byte b : rbsp) {
            if (zeros >= 2 && (b & 0xFF) <= 3) {
                o.write(3);
                zeros = 0;
            }
            o.write(b);
            zeros = b == 0 ? zeros + 1 : 0;
        }
        return o.toByteArray();
    }

    // Baseline profile, level 1.0, one 16x16 macroblock, POC type 2.
    private static final byte[] SPS = nal(0x67, new Bits().u(8, 66).u(8, 0xC0).u(8, 10).ue(0).ue(0).ue(2).ue(1).u(1, 0).ue(0).ue(0).u(1, 1).u(1, 1).u(1, 0).u(1, 0).rbsp());
    private static final byte[] PPS = nal(0x68, new Bits().ue(0).ue(0).u(1, 0).u(1, 0).ue(0).ue(0).ue(0).u(1, 0).u(2, 0).se(0).se(0).se(0).u(1, 0).u(1, 0).u(1, 0).rbsp());

    /** An IDR picture of one I_PCM macroblock whose shade follows seed and frame. */
    private static byte[] idr(long frame, int seed) {
        Bits b = new Bits().ue(0).ue(7).ue(0).u(4, 0).ue((int) (frame & 0xFF)).u(1, 0).u(1, 0).se(0).ue(25).align();
        int luma = 32 + (int) ((seed & 0x7F) + frame * 12 % 64);
        for (int i = 0; i < 256; i++) b.u(8, luma + (i >> 4) * 2);
        for (int i = 0; i < 64; i++) b.u(8, 64 + (seed >> 8 & 0x7F));
        for (int i = 0; i < 64; i++) b.u(8, 64 + (seed >> 16 & 0x7F));
        return nal(0x65, b.rbsp());
    }

    private static byte[] box(String type, byte[]... parts) {
        int len = 8;
        for (byte[] p : parts) len += p.length;
        ByteBuffer buf = ByteBuffer.allocate(len).putInt(len).put(type.getBytes(StandardCharsets.US_ASCII));
        for (byte[] p : parts) buf.put(p);
        return buf.array();
    }

    private static byte[] ints(int... v) {
        ByteBuffer buf = ByteBuffer.allocate(v.length * 4);
        for (int i : v) buf.putInt(i);
        return buf.array();
    }

    private static byte[] shorts(int... v) {
        ByteBuffer buf = ByteBuffer.allocate(v.length * 2);
        for (int i : v) buf.putShort((short) i);
        return buf.array();
    }

    private static byte[] raw(int... v) {
        byte[] b = new byte[v.length];
        for (int i = 0; i < v.length; i++) b[i] = (byte) v[i];
        return b;
    }

    private static final int[] MATRIX = {0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000};

    /** An MP4 file holding seconds of video at FPS frames a second. */
    static byte[] mp4(int seconds, int seed) {
        // Every frame goes into one chunk after moov. moov is built twice because stco holds that
        // chunk's file offset, which depends on moov's own size, and the first pass with offset 0
        // gives that size.
        int n = Math.max(1, seconds * FPS), delta = 1000 / FPS, duration = n * delta;
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        int[] sizes = new int[n];
        for (int i = 0; i < n; i++) {
            byte[] pic = idr(i, seed);
            sizes[i] = pic.length + 4;
            data.writeBytes(ints(pic.length));
            data.writeBytes(pic);
        }
        byte[] ftyp = box("ftyp", "isom".getBytes(StandardCharsets.US_ASCII), ints(512), "isomiso2avc1mp41".getBytes(StandardCharsets.US_ASCII));
        byte[] moov = moov(n, delta, duration, sizes, 0);
        moov = moov(n, delta, duration, sizes, ftyp.length + moov.length + 8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(ftyp);
        out.writeBytes(moov);
        out.writeBytes(box("mdat", data.toByteArray()));
        return out.toByteArray();
    }

    private static byte[] moov(int n, int delta, int duration, int[] sizes, int offset) {
        byte[] avcc = box("avcC", raw(1, SPS[1], SPS[2], SPS[3], 0xFF, 0xE1), shorts(SPS.length), SPS, raw(1), shorts(PPS.length), PPS);
        byte[] avc1 = box("avc1", new byte[6], shorts(1, 0, 0), ints(0, 0, 0), shorts(16, 16), ints(0x480000, 0x480000, 0), shorts(1), new byte[32], shorts(0x18, -1), avcc);
        byte[] stbl = box("stbl", box("stsd", ints(0, 1), avc1), box("stts", ints(0, 1, n, delta)), box("stsc", ints(0, 1, 1, n, 1)),
                box("stsz", ints(0, 0, n), ints(sizes)), box("stco", ints(0, 1, offset)));
        byte[] minf = box("minf", box("vmhd", ints(1), shorts(0, 0, 0, 0)), box("dinf", box("dref", ints(0, 1), box("url ", ints(1)))), stbl);
        byte[] mdia = box("mdia", box("mdhd", ints(0, 0, 0, 1000, duration), shorts(0x55C4, 0)),
                box("hdlr", ints(0, 0), "vide".getBytes(StandardCharsets.US_ASCII), ints(0, 0, 0), "VideoHandler\0".getBytes(StandardCharsets.US_ASCII)), minf);
        byte[] tkhd = box("tkhd", ints(3, 0, 0, 1, 0, duration, 0, 0), shorts(0, 0, 0, 0), ints(MATRIX), ints(16 << 16, 16 << 16));
        byte[] mvhd = box("mvhd", ints(0, 0, 0, 1000, duration, 0x10000), shorts(0x100, 0), ints(0, 0), ints(MATRIX), ints(0, 0, 0, 0, 0, 0, 2));
        return box("moov", mvhd, box("trak", tkhd, mdia));
    }

    /** An MPEG-TS segment with frames first..first+count-1 (PTS follows the frame number). */
    static byte[] ts(long first, int count, int seed) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Every segment carries its own PAT and PMT, naming one H.264 stream (type 0x1B) on PID
        // 0x100, and each frame below repeats SPS and PPS, so a segment decodes without the
        // others.
        out.writeBytes(psi(0, raw(0x00, 0xB0, 0x0D, 0x00, 0x01, 0xC1, 0x00, 0x00, 0x00, 0x01, 0xF0, 0x00)));
        out.writeBytes(psi(0x1000, raw(0x02, 0xB0, 0x12, 0x00, 0x01, 0xC1, 0x00, 0x00, 0xE1, 0x00, 0xF0, 0x00, 0x1B, 0xE1, 0x00, 0xF0, 0x00)));
        int[] cc = {0};
        for (long f = first; f < first + count; f++) {
            // PTS runs on the 90 kHz clock starting one second in, at 45000 ticks per frame when
            // FPS is 2, and the PCR is set 9000 ticks earlier.
            long pts = (90000 + f * (90000 / FPS)) & PTS_MASK;
            ByteArrayOutputStream es = new ByteArrayOutputStream();
            for (byte[] unit : new byte[][]{raw(0x09, 0xF0), SPS, PPS, idr(f, seed)}) {
                es.writeBytes(raw(0, 0, 0, 1));
                es.writeBytes(unit);
            }
            byte[] payload = es.toByteArray();
            int pesLen = 8 + payload.length;
            ByteBuffer pes = ByteBuffer.allocate(6 + pesLen).put(raw(0, 0, 1, 0xE0)).putShort((short) (pesLen < 0x10000 ? pesLen : 0)).put(raw(0x80, 0x80, 5))
                    .put(raw(0x21 | (int) (pts >> 29 & 0x0E), (int) (pts >> 22), (int) (pts >> 14 & 0xFE) | 1, (int) (pts >> 7), (int) (pts << 1 & 0xFE) | 1)).put(payload);
            packets(out, pes.array(), (pts - 9000) & PTS_MASK, cc);
        }
        return out.toByteArray();
    }

    private static byte[] psi(int pid, byte[] section) {
        byte[] p = new byte[188];
        java.util.Arrays.fill(p, (byte) 0xFF);
        System.arraycopy(raw(0x47, 0x40 | pid >> 8, pid & 0xFF, 0x10, 0), 0, p, 0, 5);
        System.arraycopy(section, 0, p, 5, section.length);
        int crc = -1;
        for (byte b : section) {
            crc ^= (b & 0xFF) << 24;
            for (int k = 0; k < 8; k++) crc = crc < 0 ? crc << 1 ^ 0x04C11DB7 : crc << 1;
        }
        System.arraycopy(ints(crc), 0, p, 5 + section.length, 4);
        return p;
    }

    /** Cuts a PES into 188-byte packets on PID 0x100; the first carries the PCR, the last is padded. */
    private static void packets(ByteArrayOutputStream out, byte[] pes, long pcr, int[] cc) {
        byte[] pcrField = raw(0x50, (int) (pcr >> 25), (int) (pcr >> 17), (int) (pcr >> 9), (int) (pcr >> 1), (int) (pcr << 7 & 0x80) | 0x7E, 0);
        boolean first = true;
        for (int pos = 0; pos < pes.length; first = false) {
            byte[] p = new byte[188];
            byte[] body = first ? pcrField : raw(0);
            int af = first ? 1 + body.length : 0;
            if (pes.length - pos < 184 - af) af = 184 - (pes.length - pos);
            System.arraycopy(raw(0x47, (first ? 0x40 : 0) | 0x01, 0x00, (af > 0 ? 0x30 : 0x10) | cc[0]++ & 0x0F), 0, p, 0, 4);
            if (af > 0) {
                p[4] = (byte) (af - 1);
                if (af > 1) {
                    System.arraycopy(body, 0, p, 5, body.length);
                    for (int i = 5 + body.length; i < 4 + af; i++) p[i] = (byte) 0xFF;
                }
            }
            int n = 184 - af;
            System.arraycopy(pes, pos, p, 4 + af, n);
            pos += n;
            out.writeBytes(p);
        }
    }

    /** A PNG of one colour taken from seed. */
    static byte[] png(int w, int h, int seed) {
        byte[] rows = new byte[(1 + w * 3) * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * (1 + w * 3) + 1 + x * 3;
                rows[i] = (byte) (seed >> 16);
                rows[i + 1] = (byte) (seed >> 8);
                rows[i + 2] = (byte) seed;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(rows);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(raw(0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A));
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(raw(8, 2, 0, 0, 0)).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ints(data.length));
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ints((int) crc.getValue()));
    }
}
