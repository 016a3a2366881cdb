/*
 * Request with taskId and userId strings and one further nested field; Lombok supplies accessors
 * and value equality over all three.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscEsbUtdOnTaskCreateWithLastTaskCompleteReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String taskId;

    private String userId;

    private FscEsbUtdTaskDetailWithApprover tc;
}
