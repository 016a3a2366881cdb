/*
 * Stand-in for the material type of a catalogue entry dictionary of the platform's dyc pro base (not served by any registry):
 * this program uses only its name, as the dictionary key given to DictionaryFrameworkUtils.
 */
package com.zenronix.dyc.pro.base.core.dictionary.enums;

public enum DmcCommManageCatalogInfoMaterialType {
    ;
}
