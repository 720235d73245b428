/*
 * Serves as a value key for a font family. Two keys are equal exactly when provider authority,
 * query and certificate list are all equal, and null fields are compared without throwing.
 */
package app.fonts;

import java.util.Objects;

import java.util.List;

public final class FontFamilyKey {
   /**
    * The fields are public and mutable, so changing one after the key is stored in a hash-based
    * collection leaves it under the wrong hash.
    */
   public String providerAuthority;
   public String query;
   public List certificates;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FontFamilyKey)) {
         return false;
      } else {
         FontFamilyKey key = (FontFamilyKey)other;
         return Objects.equals(this.providerAuthority, key.providerAuthority) && Objects.equals(this.query, key.query) && Objects.equals(this.certificates, key.certificates);
      }
   }

   @Override
   public final int hashCode() {
      return Objects.hash(this.providerAuthority, this.query, this.certificates);
   }
}
