/*
 * Stand-in for EncodedSerialGetServiceRspBO of the platform's plugin service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.plugin.encoded.service.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class EncodedSerialGetServiceRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> serialNoList;
}
