package com.adyen.threeds2.internal.jose.jwa.keymanagement;

import atd.codec.CharCursor;

import com.adyen.threeds2.exception.SDKRuntimeException;
import com.adyen.threeds2.internal.deviceinfo.DeviceInformation;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.Locale;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.UsbMassStorageEnabled;
import com.adyen.threeds2.internal.error.SdkRuntimeError;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionAlgorithm;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionKey;
import com.adyen.threeds2.internal.jose.jwe.JWEHeader;
import com.adyen.threeds2.internal.jose.jwk.JsonWebKey;
import com.adyen.threeds2.internal.jose.jwk.RsaJsonWebKey;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.MGF1ParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

final class RsaOaepKeyEncryption extends KeyEncryptionAlgorithm {
   private static int decodeCount;
   private static int decodeStep = 1;
   private static int phase;
   private static char[] encodedChars;
   private static final OAEPParameterSpec oaepSpec;
   private static int index;

   static {
      index = 1;
      initEncodedChars();
      int[] digestParams = {};
      Object[] digestResult = new Object[1];
      decode("", false, digestParams, digestResult);
      String digestName = ((String) digestResult[0]).intern();
      int[] mgfParams = {};
      Object[] mgfResult = new Object[1];
      decode("", false, mgfParams, mgfResult);
      String mgfName = ((String) mgfResult[0]).intern();
      MGF1ParameterSpec mgfSpec = MGF1ParameterSpec.SHA256;
      PSource.PSpecified pSource = PSource.PSpecified.DEFAULT;
      oaepSpec = new OAEPParameterSpec(digestName, mgfName, mgfSpec, pSource);
      int step = phase + 41;
      index = step % 128;
      if (step % 2 == 0) {
         int unused = 63 / 0;
      }
   }

   // Decodes an obfuscated string from the shared character table.
   private static void decode(String flags, boolean reverse, int[] params, Object[] out) {
      try {
         Object flagSource = flags;
         if (flags != null) {
            decodeCount = (decodeStep + 31) % 128;
            flagSource = flags.getBytes("");
         }
         byte[] flagBytes = (byte[]) flagSource;
         CharCursor cursor = new CharCursor();
         int offset = params[0];
         int length = params[1];
         int shift = params[2];
         int rotation = params[3];
         char[] table = encodedChars;
         if (table != null) {
            int step = decodeCount + 95;
            decodeStep = step % 128;
            int tableLength;
            char[] unmasked;
            int start;
            if (step % 2 == 0) {
               tableLength = table.length;
               unmasked = new char[tableLength];
               start = 1;
            } else {
               tableLength = table.length;
               unmasked = new char[tableLength];
               start = 0;
            }
            for (; start < tableLength; start++) {
               unmasked[start] = Locale.Companion.B(table[start]);
            }
            table = unmasked;
         }
         char[] chars = new char[length];
         System.arraycopy(table, offset, chars, 0, length);
         if (flagBytes != null) {
            int step = decodeCount + 95;
            decodeStep = step % 128;
            int parity = step % 2;
            char[] decoded = new char[length];
            cursor.position = 0;
            char previous = '\0';
            while (true) {
               int position = cursor.position;
               if (position >= length) {
                  break;
               }
               if (flagBytes[position] == 1) {
                  decoded[position] = JSONExtensionsKt.z(chars[position], previous);
               } else {
                  decoded[position] = UsbMassStorageEnabled.Companion.A(chars[position], previous);
               }
               previous = decoded[cursor.position];
               DeviceInformation.Companion.C(cursor, cursor);
            }
            chars = decoded;
         }
         if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
            decodeStep = (decodeCount + 109) % 128;
         }
         if (reverse) {
            char[] reversed = new char[length];
            cursor.position = 0;
            while (true) {
               int position = cursor.position;
               if (position >= length) {
                  break;
               }
               reversed[position] = chars[length - position - 1];
               position++;
               cursor.position = position;
            }
            chars = reversed;
         }
         if (shift > 0) {
            cursor.position = 0;
            while (true) {
               int position = cursor.position;
               if (position >= length) {
                  break;
               }
               int step = decodeCount + 115;
               int next = step % 128;
               decodeStep = next;
               if (step % 2 == 0) {
                  chars[position] += params[2];
               } else {
                  chars[position] -= params[2];
               }
               position++;
               cursor.position = position;
               next += 71;
               decodeCount = next % 128;
            }
         }
         out[0] = new String(chars);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   static void initEncodedChars() {
      encodedChars = new char[]{};
   }

   @Override
   public final ContentEncryptionKey createContentEncryptionKey(JWEHeader header, JsonWebKey key) {
      index = (phase + 59) % 128;
      JsonWebKey.assertKeyType(key, RsaJsonWebKey.class);
      ContentEncryptionKey contentEncryptionKey = this.createContentEncryptionKey(header.getContentEncryptionAlgorithm());
      phase = (index + 125) % 128;
      return contentEncryptionKey;
   }

   @Override
   public final byte[] encryptKey(ContentEncryptionKey key, RSAPublicKey publicKey) throws SDKRuntimeException {
      int step = index + 57;
      phase = step % 128;
      int parity = step % 2;
      GeneralSecurityException failure;
      try {
         Cipher cipher;
         if (parity != 0) {
            int[] params = {};
            Object[] result = new Object[1];
            decode("", true, params, result);
            cipher = Cipher.getInstance(((String) result[0]).intern());
            cipher.init(3, publicKey, oaepSpec);
         } else {
            int[] params = {};
            Object[] result = new Object[1];
            decode("", false, params, result);
            cipher = Cipher.getInstance(((String) result[0]).intern());
            cipher.init(3, publicKey, oaepSpec);
         }
         return cipher.wrap(key);
      } catch (NoSuchAlgorithmException e) {
         failure = e;
      } catch (NoSuchPaddingException e) {
         failure = e;
      } catch (InvalidAlgorithmParameterException e) {
         failure = e;
      } catch (InvalidKeyException e) {
         failure = e;
      } catch (IllegalBlockSizeException e) {
         failure = e;
      }
      throw SdkRuntimeError.CRYPTO_FAILURE.toSdkRuntimeException(failure);
   }

   @Override
   public final String getName() {
      phase = (index + 15) % 128;
      int[] params = {};
      Object[] result = new Object[1];
      decode("", true, params, result);
      String name = ((String) result[0]).intern();
      phase = (index + 85) % 128;
      return name;
   }

   @Override
   public final ContentEncryptionKey createContentEncryptionKey(ContentEncryptionAlgorithm algorithm) {
      ContentEncryptionKey contentEncryptionKey;
      try {
         KeyGenerator generator = KeyGenerator.getInstance(algorithm.getKeyAlgorithm());
         generator.init(algorithm.getKeyBitSize());
         SecretKey secretKey = generator.generateKey();
         contentEncryptionKey = new ContentEncryptionKey(secretKey, algorithm);
      } catch (NoSuchAlgorithmException e) {
         throw SdkRuntimeError.CRYPTO_FAILURE.toSdkRuntimeException(e);
      }
      index = (phase + 45) % 128;
      return contentEncryptionKey;
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
