/*
 * Applies the RC4 stream cipher with a key embedded in the code. Each call builds a fresh
 * permutation state, runs key scheduling, then XORs the keystream into the caller's array. Because
 * the state starts over on every call, running the output through the method again restores the
 * original bytes.
 */
package com.ta.crypto;

public class Rc4Cipher {

  /**
   * Working state: sbox is a permutation of 0..255, and i and j are the two indices advanced while
   * producing keystream.
   */
  public static class Rc4State {
    public int[] sbox;
    public int i;
    public int j;
  }

  /** Encrypts or decrypts the array in place with RC4 under the built-in key. */
  public static byte[] rc4Crypt(byte[] data) {
    if (data != null) {
      Rc4State state = new Rc4State();
      state.sbox = new int[256];

      for (int i = 0; i < 256; ++i) {
        state.sbox[i] = i;
      }

      state.i = 0;
      state.j = 0;

      try {
        int j = 0;
        int i = 0;
        int keyIndex = 0;
        // Key scheduling: each step adds the current entry and the next key character to a running
        // index mod 256, then swaps the two entries, so sbox stays a permutation.
        for (j = 0; j < 256; ++j) {
          int k = state.sbox[j];
          i = (i + k + "QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK".charAt(keyIndex)) % 256;
          state.sbox[j] = state.sbox[i];
          state.sbox[i] = k;
          keyIndex = (keyIndex + 1) % 256;
        }
      } catch (Exception e) {
        state = null;
      }
      if (state != null) {
        int i = state.i;
        int j = state.j;
        // Each step advances i, moves j by sbox[i], swaps the pair, and XORs data[k] with sbox at
        // their sum mod 256. The array is changed in place and returned.
        for (int k = 0; k < data.length; ++k) {
          i = (i + 1) % 256;
          j = (j + state.sbox[i]) % 256;
          int l = state.sbox[i];
          state.sbox[i] = state.sbox[j];
          state.sbox[j] = l;
          l = (state.sbox[i] + l) % 256;
          data[k] = (byte) (data[k] ^ state.sbox[l]);
        }
        state.i = i;
        state.j = j;

        return data;
      }
    } else {
      return null;
    }
    // Reached only when key scheduling threw, so the result is null.
    return null;
  }
}
