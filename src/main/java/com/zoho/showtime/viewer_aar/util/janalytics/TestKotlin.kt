/*
 * Scratch routine that prints numeric and character conversions, e.g. 3.14.toInt() truncates to 3
 * and 'A'.toInt() gives 65, then builds strings and a mixed-type array.
 */
package com.zoho.showtime.viewer_aar.util.janalytics

class TestKotlin {
    fun main(args: Array<String>) {

        val a = 3.14.toInt()

        println ("3.14 to Int : $a, A ? ${'A'.toInt()}")


        val b = 3.14.toInt()

        println ("3.14 to Int : $b")

        val minStr = "Test"
        val longStr = "\n        Testogn a long strign\n        in multi\n        lines\n        "

        println("minStr is $minStr and longStr is $longStr and lengths are ${minStr.length} and total is ${minStr.length + longStr.length}")

        val testArray: Array<Any> = arrayOf(1, 1.23, "doug")

        testArray.contains("doug")

        testArray.toList()
    }
}
