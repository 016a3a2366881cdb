/*
 * Serializable download-task record with status held as a String, and Lombok's equals and hashCode
 * covering only its five own fields.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class FscDownTaskOperatorBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long taskId;

    private String fileUrl;

    private String status;

    private Long createUserId;

    private Date createTime;
}
