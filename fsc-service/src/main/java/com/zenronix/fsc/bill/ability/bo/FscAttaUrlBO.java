/*
 * Holds one attachment's file URL and name; Lombok @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscAttaUrlBO implements Serializable {
    private static final long serialVersionUID = -5157826283976150850L;
    private String dataFileUrl;//文件地址
    private String dataFileName;//文件名称
}
