/*
 * Request that carries a list of settlement order ids and a send type, with Lombok @Data
 * generating the accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.bill.atom.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class DaYaoMessageSendNotifyAtomMqServiceReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<Long> fscOrderIds;

    private String sendType;
}
