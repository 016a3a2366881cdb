/*
 * Serializable Lombok @Data bean holding a client code, a String-to-String barcode map and a time
 * kept as unparsed text.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

@Data
public class FscEspUipSafetyBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String clientcode;

    private Map<String, String> barcode;

    private String time;
}
