/*
 * Immutable holder for an app's package version, revision, installer and store, any of which may
 * be null, plus the unknown fields given to the base constructor. Equality and hashing both cover
 * all four fields and the unknown fields, so two instances match only when every value matches,
 * with null equal to null.
 */
package app.model;

/**
 * Describes metadata for an app running on a user's device.
 */
public final class AppInfo
extends AppBase {

   public static final MessageAdapter APP_TYPE =
      new MessageAdapter(11);

   public final String installer;
   public final String pkgVer;
   public final Integer pkgRev;
   public final String store;

   public AppInfo(
      String pkgVer,
      Integer pkgRev,
      String installer,
      String store,
      ByteString unknownFields)
   {
      super(unknownFields);
      this.pkgVer = pkgVer;
      this.pkgRev = pkgRev;
      this.installer = installer;
      this.store = store;
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (!(other instanceof AppInfo)) {
         return false;
      }

      AppInfo appinfo = (AppInfo)other;
      return unknownFields().equals(appinfo.unknownFields())
         && Equality.equal(pkgVer, appinfo.pkgVer)
         && Equality.equal(pkgRev, appinfo.pkgRev)
         && Equality.equal(installer, appinfo.installer)
         && Equality.equal(store, appinfo.store);
   }

   @Override
   public int hashCode() {
      // The hash is computed once and kept in cachedHashCode, with zero meaning not yet computed,
      // so a state whose hash really is zero is recomputed on each call.
      int hash = cachedHashCode;
      if (hash == 0) {
         hash = unknownFields().hashCode();
         hash = hash * 37 + (pkgVer != null ? pkgVer.hashCode() : 0);
         hash = hash * 37 + (pkgRev != null ? pkgRev.hashCode() : 0);
         hash = hash * 37 + (installer != null ? installer.hashCode() : 0);
         hash = hash * 37 + (store != null ? store.hashCode() : 0);
         cachedHashCode = hash;
      }
      return hash;
   }

   @Override
   public String toString () {
      // Each non-null field adds a ", name=value" piece, then the first two characters (the
      // leading comma and space) are replaced by "App{"; pkgVer "1.0" alone gives
      // "App{pkgVer=1.0}", and all-null fields give "App{}".
      StringBuilder builder = new StringBuilder();
      if (pkgVer != null) {
         builder.append(", pkgVer=").append(pkgVer);
      }
      if (pkgRev != null) {
         builder.append(", pkgRev=").append(pkgRev);
      }
      if (installer != null) {
         builder.append(", installer=").append(installer);
      }
      if (store != null) {
         builder.append(", store=").append(store);
      }
      return builder.replace(0, 2, "App{").append('}').toString();
   }

   }
 /* app.model.AppInfo */
