/*
 * An empty serializable type with no fields, so serializing it carries only its class.
 */
package com.pelmevex.app82419.entity.home;

import java.io.Serializable;

public class HomeHotEntity implements Serializable {}
