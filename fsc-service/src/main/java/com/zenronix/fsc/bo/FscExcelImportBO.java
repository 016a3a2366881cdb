/*
 * Lombok @Data bean naming a sheet and its title list; the generated equals compares that list in
 * order.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FscExcelImportBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String sheet;

    private List<String> title;
}
