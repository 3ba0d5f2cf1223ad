/*
 * Activity that only inflates the dealership search layout and holds no state or logic of its own.
 */
package cn.zalvodex.dayun.dealership

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class DealershipSearchActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dealership_search)
    }
}
