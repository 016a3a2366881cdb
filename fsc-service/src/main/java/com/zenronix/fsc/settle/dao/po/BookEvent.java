/*
 * Booking event with an Integer serviceType plus drCrFlag and syncFlag as text.
 */
package com.zenronix.fsc.settle.dao.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class BookEvent implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer serviceType;

    private String drCrFlag;

    private String syncFlag;
}
