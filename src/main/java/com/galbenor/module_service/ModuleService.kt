/*
 * Empty class with no members; it holds no state or behaviour.
 */
package com.galbenor.module_service

class ModuleService
