package com.dranora.ortho.manufacturer;

/**
 * The maker of a product's prostheses.
 */
public abstract class Manufacturer
{
}
