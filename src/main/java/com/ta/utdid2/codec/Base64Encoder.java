/*
 * Encodes a byte array into standard Base64 using the A-Z, a-z, 0-9, '+' and '/' alphabet with '='
 * padding and no line breaks. encode creates a fresh EncoderState, whose ALPHABET table supplies
 * the output characters and whose two-byte tail is checked for carried-over bytes before the main
 * loop. Full three-byte groups become four characters. A final one or two leftover bytes are
 * emitted with two or one '=' respectively, into a new ASCII byte array.
 */
package com.ta.utdid2.codec;

public class Base64Encoder {
  // encode by Base64
  public static byte[] encode(byte[] data) {
    // Null data throws NullPointerException; empty data gives an empty array.
    int length = data.length;
    EncoderState state = new EncoderState();
    // Four characters per three bytes, rounded up, so 5 bytes give 4 + 4 = 8 output bytes.
    byte[] output = new byte[((length / 3) * 4) + ((length % 3 > 0) ? 4 : 0)];
    state.output = output;
    int leftChar = -1;
    byte[] planeBuffer = state.tail;
    int bSize = 0;
    byte[] alphabet = EncoderState.ALPHABET;
    int outputPos = 0;
    // Starts below zero, so the countdown never hits zero and no line feeds are written.
    int lineFeedCounter = -1;

    // Merges bytes held in the tail with the first input bytes into one 24-bit group when enough
    // input is present. leftChar stays -1 otherwise.
    switch (state.tailLength) {
      case 1:
        if (2 <= length) {
          int high = (planeBuffer[0] & 0xff) << 16;
          int mid = (data[0] & 0xff) << 8;
          int low = data[1] & 0xff;
          bSize = 2;
          leftChar = high | mid | low;
          state.tailLength = 0;
        } else {
          leftChar = -1;
        }
        break;

      case 2:
        if (1 <= length) {
          int high = (planeBuffer[0] & 0xff) << 16;
          int mid = (planeBuffer[1] & 0xff) << 8;
          bSize = 1;
          int low = data[0] & 0xff;
          leftChar = high | mid | low;
          state.tailLength = 0;
        } else {
          leftChar = -1;
        }
        break;
    }

    if (leftChar != -1) {
      int left = leftChar;
      outputPos = 4;
      output[0] = alphabet[(leftChar >> 18) & 0x3f];
      output[1] = alphabet[(left >> 12) & 0x3f];
      output[2] = alphabet[(left >> 6) & 0x3f];
      output[3] = alphabet[left & 0x3f];
      if (--lineFeedCounter == 0) {
        output[4] = '\n';
        ++outputPos;
        lineFeedCounter = 19;
      }
    } else {
      outputPos = 0;
    }

    // Each group of three bytes forms a 24-bit value that is split into four 6-bit indices. "Man"
    // (0x4D 0x61 0x6E) gives 0x4D616E, indices 19, 22, 5 and 46, so "TWFu".
    while (bSize + 3 <= length) {
      int high = (data[bSize] & 0xff) << 16;
      int mid = (data[bSize + 1] & 0xff) << 8;
      int low = data[bSize + 2] & 0xff;
      bSize += 3;
      int triple = high | mid | low;

      output[outputPos + 0] = alphabet[(triple >> 18) & 0x3f];
      output[outputPos + 1] = alphabet[(triple >> 12) & 0x3f];
      output[outputPos + 2] = alphabet[(triple >> 6) & 0x3f];
      output[outputPos + 3] = alphabet[triple & 0x3f];
      outputPos += 4;
      if (--lineFeedCounter == 0) {
        output[outputPos] = '\n';
        ++outputPos;
        lineFeedCounter = 19;
      }
    }

    // With no tail bytes this is just the input consumed so far. For a 4-byte input the loop stops
    // at 3, which equals length - 1.
    int unwrittenBytes = bSize - state.tailLength;
    if (unwrittenBytes == length - 1) {
      byte first;
      int consumed;
      int bits;

      if (state.tailLength > 0) {
        first = planeBuffer[0];
        consumed = 1;
      } else {
        first = data[bSize];
        consumed = 0;
      }

      // One leftover byte shifted left 4 gives 12 bits for two characters, followed by two '='
      // pads. 'M' (0x4D) becomes 0x4D0 and encodes as "TQ==".
      bits = (first & 0xff) << 4;
      state.tailLength -= consumed;
      output[outputPos + 0] = alphabet[(bits >> 6) & 0x3f];
      output[outputPos + 1] = alphabet[bits & 0x3f];
      output[outputPos + 2] = '=';
      output[outputPos + 3] = '=';

      return state.output;
    }

    // Two leftover bytes give 18 bits (first << 10 | second << 2) for three characters plus one
    // '='. "Ma" encodes as "TWE=".
    if (unwrittenBytes == length - 2) {
      byte first;
      byte second;
      int highBits;
      int consumed;
      int consumedTotal;

      if (state.tailLength > 1) {
        first = planeBuffer[0];
        consumed = 1;
      } else {
        first = data[bSize];
        ++bSize;
        consumed = 0;
      }
      highBits = (first & 0xff) << 10;

      if (state.tailLength > 0) {
        second = planeBuffer[consumed];
        consumedTotal = consumed + 1;
      } else {
        second = data[bSize];
        consumedTotal = consumed;
      }

      int bits = highBits | ((second & 0xff) << 2);
      state.tailLength -= consumedTotal;
      output[outputPos + 0] = alphabet[(bits >> 12) & 0x3f];
      output[outputPos + 1] = alphabet[(bits >> 6) & 0x3f];
      output[outputPos + 2] = alphabet[bits & 0x3f];
      output[outputPos + 3] = '=';
    }

    // Also reached when the length is a multiple of three, where no padding is needed.
    return state.output;
  }

  /**
   * Base type that only carries the output buffer filled by the encoder.
   */
  public static abstract class OutputHolder {
    public byte[] output;
  }

  /**
   * Per-call state. The shared ALPHABET maps 6-bit values to ASCII, and tail holds up to two bytes
   * not yet encoded, counted by tailLength.
   */
  public static class EncoderState extends OutputHolder {
    public final static byte[] ALPHABET;

    static {
      char[] chars = {
          'A',
          'B',
          'C',
          'D',
          'E',
          'F',
          'G',
          'H',
          'I',
          'J',
          'K',
          'L',
          'M',
          'N',
          'O',
          'P',
          'Q',
          'R',
          'S',
          'T',
          'U',
          'V',
          'W',
          'X',
          'Y',
          'Z',
          'a',
          'b',
          'c',
          'd',
          'e',
          'f',
          'g',
          'h',
          'i',
          'j',
          'k',
          'l',
          'm',
          'n',
          'o',
          'p',
          'q',
          'r',
          's',
          't',
          'u',
          'v',
          'w',
          'x',
          'y',
          'z',
          '0',
          '1',
          '2',
          '3',
          '4',
          '5',
          '6',
          '7',
          '8',
          '9',
          '+',
          '/'
      };

      // Converts the 64 characters to single ASCII bytes so encoded output can be written straight
      // into a byte array.
      byte[] asciiBytes = new byte[64];
      for (int i = 0; i < chars.length; ++i) {
        asciiBytes[i] = (byte) chars[i];
      }
      ALPHABET = asciiBytes;
    }

    public final byte[] tail;
    public int tailLength;

    /**
     * A new state starts with no output buffer and an empty two-byte tail.
     */
    public EncoderState() {
      output = null;
      tail = new byte[2];
      tailLength = 0;
    }
  }
}
