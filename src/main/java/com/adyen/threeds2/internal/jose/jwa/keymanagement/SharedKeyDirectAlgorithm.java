package com.adyen.threeds2.internal.jose.jwa.keymanagement;

import android.graphics.Color;
import android.view.ViewConfiguration;

import atd.codec.KeyedCharCursor;

import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.HapticFeedbackEnabled;
import com.adyen.threeds2.internal.deviceinfo.parameter.webview.WebViewUserAgent;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionAlgorithm;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionKey;
import com.adyen.threeds2.internal.jose.jwe.JWEHeader;
import com.adyen.threeds2.internal.jose.jwk.JsonWebKey;
import com.adyen.threeds2.internal.jose.jwk.SharedJsonWebKey;

import java.util.Arrays;

final class SharedKeyDirectAlgorithm extends DirectKeyAlgorithm {
   private static int decodeCount;
   private static int decodeStep = 1;
   private static int counter = 1;
   private static long seedKey;
   private static int stateIndex;

   static {
      initSeedKey();
      Color.argb(0, 0, 0, 0);
      int step = counter + 17;
      stateIndex = step % 128;
      if (step % 2 != 0) {
         int unused = 38 / 0;
      }
   }

   // Decodes an obfuscated string using the seed key and the given cursor seed.
   private static void decode(String encoded, int seed, Object[] out) {
      Object source = encoded;
      int step = decodeStep + 71;
      decodeCount = step % 128;
      if (step % 2 != 0) {
         throw null;
      }
      char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : source);
      KeyedCharCursor cursor = new KeyedCharCursor();
      cursor.seed = seed;
      int length = chars.length;
      long[] scrambled = new long[length];
      cursor.position = 0;
      while (true) {
         int position = cursor.position;
         if (position >= chars.length) {
            break;
         }
         scrambled[position] = HapticFeedbackEnabled.Companion.p(chars[position],
                 cursor, cursor) ^ (seedKey ^ 0xd47e510bbefc6a78L);
         WebViewUserAgent.Companion.s(cursor, cursor);
      }
      char[] decoded = new char[length];
      cursor.position = 0;
      while (true) {
         int position = cursor.position;
         if (position >= chars.length) {
            break;
         }
         int next = decodeStep + 65;
         decodeCount = next % 128;
         if (next % 2 != 0) {
            decoded[position] = (char) (int) scrambled[position];
            WebViewUserAgent.Companion.s(cursor, cursor);
            int unused = 12 / 0;
            continue;
         }
         decoded[position] = (char) (int) scrambled[position];
         WebViewUserAgent.Companion.s(cursor, cursor);
      }
      out[0] = new String(decoded);
   }

   static void initSeedKey() {
      seedKey = 3811829329323728499L;
   }

   @Override
   public final ContentEncryptionKey createContentEncryptionKey(JWEHeader header, JsonWebKey key) {
      int step = counter + 49;
      stateIndex = step % 128;
      if (step % 2 != 0) {
         JsonWebKey.assertKeyType(key, SharedJsonWebKey.class);
         this.createContentEncryptionKey(header.getContentEncryptionAlgorithm(), ((SharedJsonWebKey) key).getEncoded());
         throw null;
      }
      JsonWebKey.assertKeyType(key, SharedJsonWebKey.class);
      ContentEncryptionKey contentEncryptionKey = this.createContentEncryptionKey(header.getContentEncryptionAlgorithm(),
              ((SharedJsonWebKey) key).getEncoded());
      counter = (stateIndex + 113) % 128;
      return contentEncryptionKey;
   }

   @Override
   public final String getName() {
      int step = counter + 45;
      stateIndex = step % 128;
      Object name;
      if (step % 2 != 0) {
         int seed = (ViewConfiguration.getPressedStateDuration() << 70) + 31093;
         Object[] result = new Object[1];
         decode("", seed, result);
         name = result[0];
      } else {
         int seed = (ViewConfiguration.getPressedStateDuration() >> 16) + 32561;
         Object[] result = new Object[1];
         decode("", seed, result);
         name = result[0];
      }

      return ((String) name).intern();
   }

   @Override
   public final ContentEncryptionKey createContentEncryptionKey(ContentEncryptionAlgorithm algorithm, byte[] keyBytes) {
      byte[] truncated = Arrays.copyOfRange(keyBytes, 0, algorithm.getKeyBitSize() / 8);
      ContentEncryptionKey contentEncryptionKey = new ContentEncryptionKey(truncated, algorithm);
      int step = counter + 29;
      stateIndex = step % 128;
      if (step % 2 != 0) {
         throw null;
      }

      return contentEncryptionKey;
   }
}
