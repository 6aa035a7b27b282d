/*
 * Shows one page of background text, kept as a fixed HTML string and rendered into a single
 * TextView when the screen is created. The markup uses h2 headings, paragraphs and align
 * attributes. Html.fromHtml turns this markup into styled text, and a link movement method is
 * attached so that link spans in the result respond to touch. Nothing else is loaded, stored or
 * passed to other screens.
 */
package com.welvolix;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Window;
import android.widget.TextView;

public class introActivity extends Activity 
{
	/**
	 * Four h2 sections, each followed by one paragraph, then a centred attribution paragraph.
	 * Every piece joined with + is a literal, so the whole initializer is a constant expression
	 * and no string building happens per instance.
	 */
	private final String htmlContent = "<h2 align='CENTER'>About Lakshmi</h2>"+
			"<p>Lakshmi is the Hindu Goddess of wealth, love, prosperity (both material and spiritual), fortune, and the embodiment of "
			+ "beauty. She is the wife of Vishnu. Also known as Mahalakshmi, she is said to bring good luck and is believed to protect her"
			+ " devotees from all kinds of misery and money-related sorrows.Lakshmi is called Shree or Thirumagal because she is endowed "
			+ "with six auspicious and divine qualities, or Gunas, and also because she is the source of strength even to Vishnu. When Vishnu"
			+ " incarnated on the Earth as the avatars Rama and Krishna, Lakshmi took incarnation as his consort. Sita (Rama's wife), Radha "+
			"(Krishna's lover), Rukmini and Satyabama are considered forms of Lakshmi.Lakshmi is worshipped daily in Hindu homes and commercial"
			+ " establishments as the goddess of wealth. She is also worshipped as the consort of Vishnu in many temples. The festivals of Diwali "
			+ "and Kojagiri Purnima are celebrated in her honour.</p>"+
			
			"<h2 align='CENTER'>Explanation of Goddess lakshmi</h2>"+
			"<p>As per Devi, the Supreme power, is called Durga or Shakti. The abstract power has been imagined by the Hindus as "+
			"Durga Shakti. Both Lakshmi and Saraswati are forms of Durga or Shakti or Tridevi the eternal consort power of Parabrahman "
			+ "the Trimurti. By the help of the Supreme soul (Adi Purusha) to create the Supreme Power (Adi-shakti), three other shapes have"
			+ " been created from the Supreme Power.She is seen in two forms, Bhudevi and Sridevi, both either side of Sri Venkateshwara or "
			+ "Vishnu. Bhudevi is the representation and totality of the material world or energy, called the aparam Prakriti, in which she is"
			+ " called Mother Earth. Sridevi is the spiritual world or energy, called the Prakriti. Most people are mistaken that they are "+
			"separate beings although they are one, that is, Lakshmi. Lakshmi is the power of Vishnu.Mahalakshmi's presence is also found on"
			+ " Sri Venkateswara (at Tirumala) or Vishnu's chest, at the heart. Lakshmi is the embodiment of love, from which devotion to God"
			+ " or Bhakti flows. It is through Love/Bhakti or Lakshmi that the atma or soul is able to reach God or Vishnu. Lakshmi plays"
			+ " a special role as the mediator between her husband Vishnu and his worldly devotees. Lakshmi represents a more soothing, kind, warm"
			+ " and approachable mother figure who willingly intervenes in the lives of devotees. When asking Vishnu for grace or the forgiveness,"
			+ " the devotees often approach Him through the intermediary presence of Lakshmi.She is also the personification of the spiritual "
			+ "Fulfillment.Also, she embodies the spiritual world, also known as Vaikunta, the abode of Lakshmi-Narayana or Vishnu, or what would"
			+ " be considered Heaven in Vaishnavism. She is also the divine qualities of God and the soul. Lakshmi is the embodiment of God's "
			+ "superior spiritual feminine energy, Param Prakriti, which purifies, empowers and uplifts the individual. Hence, she is called the Goddess "+
			"of Fortune. She is believed to be the mother of the universe.</p>"+
			
			"<h2 align='CENTER'>Creation and legends</h2>"+
			"<p>Devas (gods) and asuras (demons) were both mortal at one time, in Hinduism. Amrit, the divine nectar that grants immortality, "+
			"could only be obtained by churning the Kshirsagar (Ocean of Milk). The devas and asuras both sought immortality and decided to churn"
			+ " the Kshirsagar. The samudra manthan commenced with the devas on one side and the asuras on the other. Vishnu incarnated as Kurma, "
			+ "the tortoise, and a mountain was placed on the tortoise as a churning pole. Vasuki, the great venom-spewing serpent, was wrapped "+
			"around the mountain and used to churn the ocean. A host of divine celestial objects came up during the churning. Along with them emerged"
			+ " the goddess Lakshmi. In some versions she is said to be the daughter of Varuna, the sea god since she emerged from the sea. According "
			+ "to Vishnu Purana she is said to be the daughter of Bhrigu and Khyaati and resided in Swarga, but left Swarga and made Ksheersagara her "+
			"home due to the curse of Durvasa and later emerged again after the churning of the ocean. In some versions, after her emergence from the "
			+ "sea, she accepted Vishnu as her consort while in some she was already Vishnu's consort. The moon (chandra) also appeared from the ocean"
			+ " during the churning, making it her brother.</p>"+

			
			"<h2 align='CENTER'>About Sri Lakshmi Sahasranama stotram</h2>"+
			"<p>This stotra which occurs in Skanda Purana is taught by Sage Sanath Kumara trio to a set of 12 sages. In this Goddess Lakshmi "+
			"tells that even if this is chanted without belief she would stay for ever in their clan.</p>"+
			
			"<p align='center'> This article uses material from the Wikipedia article,which is released under the Creative Commons Attribution-Share-Alike License</p>";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		// Like in benefitsActivity, the feature is requested before super.onCreate and before
		// setContentView, the order the framework requires.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_intro);
		
		// The lookup finds intro_view only because setContentView has already installed
		// activity_intro; called earlier, it would return null.
		final TextView tv=(TextView)findViewById(R.id.intro_view);
		// Without a movement method, link spans are drawn but don't react to taps.
		// LinkMovementMethod also lets the text be scrolled by dragging.
		tv.setMovementMethod(LinkMovementMethod.getInstance());
		// Parsing runs on every onCreate, so a recreated screen, after a rotation for example,
		// parses the whole string again.
		tv.setText(Html.fromHtml(htmlContent));
	}	
}
