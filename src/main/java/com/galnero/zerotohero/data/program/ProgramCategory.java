/*
 * Lists the categories a program can belong to, held in EnumSets by IProgram and its subclasses.
 */
package com.galnero.zerotohero.data.program;

public enum ProgramCategory {
	CATEGORY_BODYBUILDING,
	CATEGORY_POWERLIFTING,
	CATEGORY_CUSTOM;
}
