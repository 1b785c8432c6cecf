/*
 * Three installation states, OK, UPDATE_REQUIRED and NOT_INSTALLED, with no data or behavior.
 */
package app.common.util;

public enum InstallStatus {

  OK, UPDATE_REQUIRED, NOT_INSTALLED
}
