/*
 * Response holding a single serialNo and a serialNoList of strings on top of the shared response
 * base, with Lombok-generated accessors.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscEncodedSerialGetPublicAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -1L;

    private String serialNo;

    private List<String> serialNoList;
}
