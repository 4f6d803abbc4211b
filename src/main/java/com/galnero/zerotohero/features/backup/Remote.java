/*
 * Qualifier, kept at runtime, that selects the BackupManager binding BackupModule builds as a
 * RemoteBackupManager.
 */
package com.galnero.zerotohero.features.backup;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Remote {
}
