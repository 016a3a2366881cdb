/*
 * Reflectively scans an object's own declared fields and prints a counted line to standard output
 * for each field that is null, without changing any value; main applies it to a freshly built
 * request object.
 */
package com.zenronix.fsc.settle.utils;

import com.zenronix.fsc.settle.atom.bo.BusiApplyElectronicInvoiceExtReqBO;

import java.lang.reflect.Field;

public class TestField {
	
	public static void null2DefaultValue(Object object) {
		int no1 = 1;
		int no2 = 4;
		if (object != null) {
			// getDeclaredFields skips inherited fields, so nulls in superclasses are not reported.
			Field[] fields = object.getClass().getDeclaredFields();
			for (Field field : fields) {
				field.setAccessible(true);
				try {
					// A failed read is printed and skipped.
					if (field.get(object) == null) {
						if ("java.lang.String".equals(field.getType().getName())) {
							System.out.println("no1___" + no1++);
						}
						if (field.getType().getName() instanceof String) {
							System.out.println("no2___" + no2++);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	public static void main(String[] args) {
		BusiApplyElectronicInvoiceExtReqBO reqBO = new BusiApplyElectronicInvoiceExtReqBO();
		null2DefaultValue(reqBO);
	}
}
