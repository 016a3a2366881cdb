/*
 * Stand-in for the maker's service-registration annotations (not served by any registry):
 * the ways a service may be invoked.
 */
package lombok.extern.ohaotian.enums;

public enum ServiceInvokeType {
    SpringCloud,
    HSF
}
