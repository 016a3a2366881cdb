/*
 * Request with one field, inspList, a list of Long ids; @Data supplies its accessors, equals and
 * hashCode.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscUocUpdateInspPayStatusReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> inspList;
}
