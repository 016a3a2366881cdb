/*
 * Serializable Lombok data class that declares no fields beyond its serialization version.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscPushServiceFeeItemBO implements Serializable {
    private static final long serialVersionUID = -547162779148356607L;
}
