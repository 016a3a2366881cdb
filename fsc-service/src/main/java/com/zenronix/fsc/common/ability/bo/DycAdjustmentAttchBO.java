/*
 * Carries one attachment's id, name, URL and numeric type, with accessors and equality generated
 * by Lombok @Data.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class DycAdjustmentAttchBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fileId;

    private String fileName;

    private String fileUrl;

    private Integer fileType;
}
