/*
 * Value holder pairing a type string with a Boolean hasChild flag.
 */
package com.evraria.module_main.entity

data class FunctionTreeEntity(val type: String, val hasChild: Boolean)
