/*
 * Contacts list screen that asks for READ_CONTACTS through requestPermission. It then queries the
 * phone-number table and shows one line per row in a plain ArrayAdapter list.
 */
package com.evraria.lib_base.ui

import android.Manifest
import android.os.Bundle
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.evraria.lib_base.R
import com.evraria.module_permission.requestPermission

/**
 * Lists each contact's name and number once READ_CONTACTS is granted.
 */
class ContentProviderActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_content_provider)
        requestPermission(listOf(Manifest.permission.READ_CONTACTS)) {
            val contacts = ArrayList<String>()
            // By the projection order, index 0 is DISPLAY_NAME and 1 is NUMBER. A null cursor
            // leaves the list empty, and use closes the cursor.
            contentResolver.query(Phone.CONTENT_URI, arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER), null, null, null)
                ?.use {
                    while (it.moveToNext()) {
                        // A contact with two numbers gives two lines, one per number.
                        contacts.add(it.getString(0) + " " + it.getString(1))
                    }
                }
            findViewById<ListView>(R.id.lvContacts).adapter =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, contacts)
        }
    }
}
