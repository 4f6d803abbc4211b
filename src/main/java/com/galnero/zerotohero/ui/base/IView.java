/*
 * Empty marker type that bounds which views a presenter may accept.
 */
package com.galnero.zerotohero.ui.base;

public interface IView
{
}
